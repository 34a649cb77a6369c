// Stand-in for the ad layer's native ad event handler (holds its ad).
package adn;

public class NativeAdEventHandler {

    public final NativeAd ad;

    public NativeAdEventHandler(NativeAd ad) {
        this.ad = ad;
    }
}
