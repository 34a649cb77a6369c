// Stand-in for the GDT ad SDK's express ad view (empty).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * This view is empty here, while GDT's view renders and destroys its ad.
 */
public class NativeExpressADView extends FrameLayout {

    public NativeExpressADView(Context context) {
        super(context);
    }
}
