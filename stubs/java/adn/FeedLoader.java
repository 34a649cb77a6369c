// Stand-in for the ad layer's feed loader.
package adn;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class FeedLoader {

    public Function<SparseArray<Object>, Object> callback;

    /** Reports a failed load (code 60001, the error under 50006) to the loader's callback, if any. */
    public static void notifyLoadFailed(FeedLoader loader, AdError adError) {
        if (loader.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 60001);
            params.put(-99999985, null);
            params.put(50006, new AdnError(adError));
            loader.callback.apply(params);
        }
    }
}
