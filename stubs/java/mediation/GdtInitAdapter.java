// Stand-in for the ad mediation layer's GDT init adapter.
package mediation;

import android.util.SparseArray;

import java.util.function.Function;

public class GdtInitAdapter {

    public InitConfig mInitConfig;

    public static class InitConfig {

        public Function<SparseArray<Object>, Object> initCallback;

        public Function<SparseArray<Object>, Object> getInitCallback() {
            return initCallback;
        }
    }
}
