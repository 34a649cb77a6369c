// Stand-in for the ad layer's feed ad.
package adn;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class FeedAd {

    public boolean destroyed;

    public FeedAdEventHandler eventListener;

    public NativeUnifiedADData adData;
}
