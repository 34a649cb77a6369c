// Stand-in for the ad layer's splash ad provider.
package splash;

import android.widget.FrameLayout;

import ads.bridge.AdEventDispatcher;

import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdProvider {

    boolean isAdEnabled();

    void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adID, AdEventDispatcher listener);
}
