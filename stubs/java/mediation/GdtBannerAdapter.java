// Stand-in for the ad mediation layer's GDT banner adapter.
package mediation;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

public class GdtBannerAdapter {

    /** Receives the banner's events (SparseArray params). */
    public Function<SparseArray<Object>, Object> mGMAd;

    public boolean mIsLoaded;

    public UnifiedBannerView mUnifiedBannerView;

    public Loader mLoader;

    public double mCpm;

    public String mCpmLevel;

    public void setCpm(double cpm) {
        mCpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        mCpmLevel = cpmLevel;
    }

    public static class Loader {

        public Provider mProvider;
    }

    /** The mediation side that takes the load result. */
    public interface Provider {

        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(GdtBannerAdapter adapter, Function<SparseArray<Object>, Object> ad);

        void notifyAdFailed(int code, String msg);
    }
}
