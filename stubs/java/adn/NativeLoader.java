// Stand-in for the ad layer's native loader (its result callback).
package adn;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeLoader {

    public Function<SparseArray<Object>, Object> callback;
}
