// Stand-in for the ad mediation layer's native express ad: forwards click (1009) and show (1008) to mGMAd.
package mediation;

import android.util.SparseArray;

import com.kwad.sdk.glide.framesequence.a_2;

import java.util.function.Function;

public class NativeExpressAd {

    public Function<SparseArray<Object>, Object> mGMAd;

    public void notifyOnClickAd() {
        send(1009);
    }

    public void notifyOnShowAd() {
        send(1008);
    }

    private void send(int code) {
        if (mGMAd != null) {
            SparseArray<Object> params = new SparseArray<>();
            a_2.j(code, params, -99999987, -99999985, Void.class);
            mGMAd.apply(params);
        }
    }
}
