// Stand-in for the ad layer's interstitial ad.
package adn;

import android.util.SparseArray;

import java.util.function.Function;

public class InterstitialAd {

    public Object interstitialAD;

    public Function<SparseArray<Object>, Object> callback;
}
