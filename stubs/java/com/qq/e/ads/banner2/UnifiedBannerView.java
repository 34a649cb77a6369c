// Stand-in for the GDT ad SDK's banner view: no ad, only the bid price it reports.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {

    private final int ecpm;

    private final String ecpmLevel;

    /**
     * The bid is fixed here, while GDT's view loads an ad to get one.
     */
    public UnifiedBannerView(Context context, int ecpm, String ecpmLevel) {
        super(context);
        this.ecpm = ecpm;
        this.ecpmLevel = ecpmLevel;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
