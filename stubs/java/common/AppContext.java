// Stand-in for the ad layer's holder of the application context.
package common;

import android.content.Context;

public final class AppContext {

    public static Context context;
}
