/*
 * Launcher screen whose flow is driven by the splash base class. After terms agreement it asks the
 * ad dispatcher to show a splash ad in a container created here; goToMainActivity then opens the
 * home screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import ads.bridge.AdEventDispatcher;

import splash.NoAdSplashProvider;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Launcher: the terms dialog first, then the splash-ad decision, then the home screen.
 */
public class SplashActivity extends ADBaseSplashActivity {

    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        container = new FrameLayout(this);
        super.onCreate(savedInstanceState);
        setContentView(container);
    }

    @Override
    public void onUserTermsAgree() {
        super.onUserTermsAgree();
        new AdEventDispatcher(new NoAdSplashProvider(), 1).showSplashAd(this, container, "splash", new AdEventDispatcher(this, 1));
    }

    @Override
    public void goToMainActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        // finish removes the splash, so Back from the home screen does not return here.
        finish();
    }
}
