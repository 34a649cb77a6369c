// Stand-in for the ad layer's full-screen video loader.
package adn;

import android.util.SparseArray;

import java.util.function.Function;

public class FullScreenLoader {

    public Ad ad;

    public Function<SparseArray<Object>, Object> callback;

    /** Creates the ad on first use and keeps it, so a callback set on it stays. */
    public void createAd() {
        if (ad == null) {
            ad = new Ad();
        }
    }

    public static class Ad {

        public Function<SparseArray<Object>, Object> callback;
    }
}
