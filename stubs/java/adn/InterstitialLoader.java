// Stand-in for the ad layer's interstitial loader.
package adn;

import android.util.SparseArray;

import java.util.function.Function;

public class InterstitialLoader {

    public InterstitialAd ad;

    public Function<SparseArray<Object>, Object> callback;

    public Object interstitialAD;
}
