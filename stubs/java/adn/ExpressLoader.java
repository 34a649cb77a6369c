// Stand-in for the ad layer's express ad loader (its result callback).
package adn;

import android.util.SparseArray;

import java.util.function.Function;

public class ExpressLoader {

    public Function<SparseArray<Object>, Object> callback;
}
