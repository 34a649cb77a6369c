// Stand-in for the ad layer's feed ad event handler (holds its ad).
package adn;

public class FeedAdEventHandler {

    public final FeedAd ad;

    public FeedAdEventHandler(FeedAd ad) {
        this.ad = ad;
    }
}
