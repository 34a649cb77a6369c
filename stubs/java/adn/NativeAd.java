// Stand-in for the ad layer's native ad.
package adn;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeAd {

    public boolean destroyed;

    public NativeAdEventHandler eventListener;

    public NativeUnifiedADData adData;
}
