// Stand-in for the ad layer's logger.
package common;

import android.util.Log;

public final class AdLog {

    public static void log(String msg) {
        Log.d("AdLog", msg);
    }
}
