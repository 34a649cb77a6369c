// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup, not served).
package com.lxj.xpopup.util;

public final class XPopupUtils {

    /** Runs a posted task. */
    public static void a(Runnable task) {
        task.run();
    }
}
