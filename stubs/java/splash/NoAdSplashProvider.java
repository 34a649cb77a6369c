// Stand-in for the ad network's splash provider: this build has no ads, so it goes straight on.
package splash;

import android.widget.FrameLayout;

import ads.bridge.AdEventDispatcher;

import stark.common.core.splash.ADBaseSplashActivity;

public class NoAdSplashProvider implements SplashAdProvider {

    @Override
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adID, AdEventDispatcher listener) {
        listener.skipToMainActivity();
    }
}
