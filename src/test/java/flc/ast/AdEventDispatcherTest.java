/*
 * Robolectric tests of AdEventDispatcher, which is built from a target and an int and then answers
 * as the callback that pairing stands for. The cases cover matrix maths, a latch, handler posts,
 * OkHttp hooks, camera and preview events, ad SDK events and a download end. The ad cases share
 * got: cb appends every payload a target reports, and codes() drains got, returning the entry each
 * payload holds under one fixed key. Several tests set a target's fields or callback between
 * events, so the order of steps decides which events must report.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.*;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.otaliastudios.cameraview.*;
import com.liulishuo.okdownload.*;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.valtaza.camera.kit.databinding.*;
import com.valtaza.camera.kit.filter.*;
import com.valtaza.camera.kit.height.*;
import com.valtaza.camera.kit.id.*;
import com.valtaza.downloader.Downloader;
import com.valtaza.more.*;

import java.io.File;
import java.net.*;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;

import ads.bridge.AdEventDispatcher;
import adn.*;
import mainthread.HandlerRunnable;
import mediation.*;
import okhttp3.*;
import okhttp3.EventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes bitmap pixels read back as drawn, and the watermark check depends on
 * real getPixel values.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdEventDispatcherTest {

    /**
     * The Robolectric application serves as the Context for every view built here.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<SparseArray<Object>> got = new ArrayList<>();
    /**
     * Each payload handed to cb is appended to got, and the result of add is what the callback
     * returns.
     */
    private final Function<SparseArray<Object>, Object> cb = got::add;

    /**
     * It reads and then clears got, so each call sees only the payloads that arrived since the
     * previous call.
     */
    private List<Object> codes() {
        List<Object> c = new ArrayList<>();
        got.forEach(p -> c.add(p.get(-99999987)));
        got.clear();
        return c;
    }

    /**
     * The getter returns a fresh copy, since writing into one returned array leaves the next call
     * unchanged. The inverse of scales 2 and 4 with shifts 10 and 8 has scales 0.5 and 0.25 and
     * shifts -10/2 = -5 and -8/4 = -2.
     */
    @Test
    public void matrixCopiesAndInverts() {
        float[] m = {2, 0, 10, 0, 4, 8, 0, 0, 1};
        var d = new AdEventDispatcher(m);
        d.getMatrixValues()[2] = 9;
        assertArrayEquals(m, d.getMatrixValues(), 0);
        assertArrayEquals(new float[]{.5f, 0, -5, 0, .25f, -2, 0, 0, 1}, d.invertMatrix().getMatrixValues(), 1e-6f);
    }

    /**
     * With 8 the delegate is a CountDownLatch, and each of the three outcomes (load success,
     * success with null, load failure with null) must bring it to zero after one call.
     */
    @Test
    public void latchReleasedByAnyOutcome() {
        for (int i = 0; i < 3; i++) {
            var d = new AdEventDispatcher(8);
            var l = (CountDownLatch) d.delegate;
            if (i == 0) d.onLoadSuccess(); else if (i == 1) d.onSuccess(null); else d.onLoadFailed(null);
            assertEquals(0, l.getCount());
        }
    }

    @Test
    public void postAllPostsEachToItsHandler() {
        Looper lp = Looper.getMainLooper();
        Handler h = new Handler(lp), h2 = new Handler(lp);
        // createWithHandler puts a HandlerRunnable for h first in the delegate list. A runnable
        // with no handler sits between r and r2, and postAll must still post r to h and r2 to h2.
        var d = AdEventDispatcher.createWithHandler(h);
        var list = (List<Object>) d.delegate;
        HandlerRunnable r = (HandlerRunnable) list.get(0), r2 = new HandlerRunnable();
        r2.handler = h2;
        list.add(new HandlerRunnable());
        list.add(r2);
        d.postAll();
        assertTrue(h.hasCallbacks(r) && h2.hasCallbacks(r2));
    }

    @Test
    public void sharedEventListenerAndRouteSet() {
        // Built with a listener, the dispatcher acts as an EventListener.Factory that hands back
        // that same listener for each call. Built with 3 alone, its delegate is a Route set.
        AdEventDispatcher f = new AdEventDispatcher(EventListener.NONE, 3), d = new AdEventDispatcher(3);
        var c = new OkHttpClient();
        for (int i = 0; i < 2; i++) assertSame(EventListener.NONE, f.create(c.newCall(new Request.Builder().url("http://h").build())));
        Address a = new Address("h", 80, Dns.SYSTEM, c.socketFactory(), null, null, null, c.proxyAuthenticator(),
                null, c.protocols(), List.of(), c.proxySelector());
        Route[] r = new Route[2];
        // The two routes differ only in port, 0 and 1, so the set keeps both, and removeRoute must
        // drop only the one it is given.
        for (int i = 0; i < 2; i++) r[i] = new Route(a, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("h", i));
        var set = (Set<Route>) d.delegate;
        set.addAll(List.of(r));
        d.removeRoute(r[0]);
        assertEquals(Set.of(r[1]), set);
    }

    @Test
    public void exposureOnlyFromUserWithOptions() {
        var set = new ArrayList<Float>();
        var a = new CameraActivity();
        a.mDataBinding = new ActivityCkCameraBinding(new CameraView(ctx) {
            public void setExposureCorrection(float v) { set.add(v); }
        });
        var d = new AdEventDispatcher(a, 0);
        var bar = new seekbar.ProgressSeekBar(ctx, null);
        // This call at 75 comes before mCameraOptions is set, and the call at 25 is not from the
        // user, so neither may change the exposure.
        d.onProgressChanged(bar, 75, true);
        a.mCameraOptions = new CameraOptions() {{ exposureCorrectionMinValue = -2; exposureCorrectionMaxValue = 2; }};
        d.onProgressChanged(bar, 25, false);
        // With a range of -2 to 2 the single recorded value is 1, which is -2 plus 0.75 of the
        // span of 4.
        d.onProgressChanged(bar, 75.9f, true);
        assertEquals(List.of(1f), set);
    }

    @Test
    public void bitmapReadyWatermarkAndIdPhoto() {
        var p = new PicPreviewActivity();
        var iv = new ImageView(ctx);
        p.mDataBinding = new ActivityCkPicPreviewBinding(iv);
        // The source is a white 10x10 bitmap and the watermark a red 2x2 one.
        Bitmap src = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), wm = Bitmap.createBitmap(2, 2, src.getConfig());
        src.eraseColor(Color.WHITE);
        wm.eraseColor(Color.RED);
        var d = new AdEventDispatcher(p, 2);
        // Without a watermark the source itself becomes the result and is what the image view
        // shows.
        d.onBitmapReady(src);
        assertSame(src, p.mRetBitmap);
        assertSame(src, ((BitmapDrawable) iv.getDrawable()).getBitmap());
        PicPreviewActivity.watermarkBitmap = wm;
        PicPreviewActivity.watermarkLeftRate = .5f;
        PicPreviewActivity.watermarkTopRate = .2f;
        // With rates 0.5 and 0.2 the watermark's corner lands at 10*0.5 = 5 and 10*0.2 = 2. So
        // pixel (5,2) turns red while (4,2) and (5,1) stay white, and the source stays white too,
        // which means the watermark goes onto a new bitmap.
        d.onBitmapReady(src);
        // It is reset at once because watermarkBitmap is static and would carry into later tests.
        PicPreviewActivity.watermarkBitmap = null;
        var r = p.mRetBitmap;
        assertSame(r, ((BitmapDrawable) iv.getDrawable()).getBitmap());
        assertArrayEquals(new int[]{Color.RED, Color.WHITE, Color.WHITE, Color.WHITE},
                new int[]{r.getPixel(5, 2), r.getPixel(4, 2), r.getPixel(5, 1), src.getPixel(5, 2)});

        var id = new IdCameraActivity();
        View[] v = {new CameraView(ctx), new ImageView(ctx), new View(ctx), new View(ctx), new View(ctx)};
        v[1].setVisibility(View.GONE);
        v[4].setVisibility(View.GONE);
        id.mDataBinding = new ActivityCkIdCameraBinding((CameraView) v[0], (ImageView) v[1], v[2], v[3], v[4]);
        // With 5 the id camera screen keeps the source as mCurBmp and swaps visibility. The five
        // views in binding order are expected to end as GONE, VISIBLE, INVISIBLE, GONE and
        // VISIBLE, which is 8 0 4 8 0.
        new AdEventDispatcher(id, 5).onBitmapReady(src);
        assertSame(src, id.mCurBmp);
        String vis = "";
        for (View x : v) vis += x.getVisibility() + " ";
        assertEquals("8 0 4 8 0 ", vis);
    }

    @Test
    public void stepImageBackAndInitStatus() {
        var a = new AltimeterDefActivity();
        var iv = new ImageView(ctx);
        a.mDataBinding = new ActivityCkAltimeterDefBinding(iv);
        var d = new AdEventDispatcher(a, 0);
        // Each AltimeterStep shows one colour, indexed by its ordinal, as a ColorDrawable in the
        // image view.
        int[] colors = {0xFFFF9800, 0xFF4CAF50, 0xFF2196F3};
        for (AltimeterStep s : AltimeterStep.values()) {
            d.onStepChanged(s);
            assertEquals(colors[s.ordinal()], ((ColorDrawable) iv.getDrawable()).getColor());
        }

        var m = Robolectric.setupActivity(CommonMoreInfoActivity.class);
        // onLeftClick on this screen must finish the activity.
        new AdEventDispatcher(m, 0).onLeftClick(null);
        assertTrue(m.isFinishing());

        var g = new GdtInitAdapter();
        d = new AdEventDispatcher(g, 0);
        // The click before mInitConfig exists must not throw and reports nothing, so got
        // afterwards holds only the payload from the click with 3.
        d.onButtonClick(1);
        g.mInitConfig = new GdtInitAdapter.InitConfig();
        g.mInitConfig.initCallback = cb;
        d.onButtonClick(3);
        // That payload carries the clicked 3 under key 8095, and codes() returns exactly one code.
        assertEquals(3, got.get(0).get(8095));
        assertEquals(List.of(8212), codes());
    }

    @Test
    public void bannerReportsOneLoadOutcome() {
        var seen = new ArrayList<Object>();
        var l = new GdtBannerAdapter.Loader();
        // Client bidding is on and multi bidding off; a success records the banner, and a failure
        // records the code and message joined.
        l.mProvider = new GdtBannerAdapter.Provider() {
            public boolean isClientBidding() { return true; }
            public boolean isMultiBidding() { return false; }
            public void notifyAdSuccess(GdtBannerAdapter b, Function<SparseArray<Object>, Object> ad) { seen.add(b); }
            public void notifyAdFailed(int code, String msg) { seen.add(code + msg); }
        };
        GdtBannerAdapter[] b = {new GdtBannerAdapter(), new GdtBannerAdapter()};
        b[0].mLoader = b[1].mLoader = l;
        // Only b[0] gets a banner view and a cpm of 7.
        b[0].mUnifiedBannerView = new UnifiedBannerView(ctx, -5, "x");
        b[0].mCpm = 7;
        var d = new AdEventDispatcher(b[0], 20);
        var f = new AdEventDispatcher(b[1], 20);
        // Only the first event per banner counts. b[0] reports success once, ignoring its second
        // receive and its later failure, while b[1] reports failure as -1 with its message and
        // ignores its late receive. b[0]'s cpm is expected to be 0 afterwards.
        d.onADReceive();
        d.onADReceive();
        d.onNoAD(null);
        f.onNoAD(null);
        f.onADReceive();
        assertEquals(List.of(b[0], "-1位置错误"), seen);
        assertEquals(0, b[0].mCpm, 0);
    }

    @Test
    public void nativeAndInterstitialCodes() {
        var n = new NativeLoader();
        n.callback = cb;
        var d = new AdEventDispatcher(n, 22);
        NativeUnifiedADData x = new NativeUnifiedADData() {}, y = new NativeUnifiedADData() {};
        // A null ad list reports nothing, so got's first payload is the one for the list of two.
        d.onADLoaded(null);
        d.onADLoaded(List.of(x, y));
        List<NativeAd> ads = (List<NativeAd>) got.get(0).get(50015);
        assertEquals(2, ads.size());
        assertSame(y, ads.get(1).adData);
        // Each NativeAd keeps its SDK data in list order and is the owner of its own event
        // listener. The load reports 60000 and the following no-ad reports 60001.
        assertSame(ads.get(0), ads.get(0).eventListener.ad);
        d.onNoAD(null);
        assertEquals(List.of(60000, 60001), codes());

        var il = new InterstitialLoader();
        il.callback = cb;
        d = new AdEventDispatcher(il, 24);
        // Both receives report 60008 with the same interstitial object under 50005.
        d.onADReceive();
        d.onADReceive();
        il.ad.callback = cb;
        // Leaving the app is reported through the ad's own callback, which is set only after the
        // receives, as 60012.
        d.onADLeftApplication();
        assertSame(got.get(0).get(50005), got.get(1).get(50005));
        assertEquals(List.of(60008, 60008, 60012), codes());
    }

    @Test
    public void taskEndHandsAnyCauseToTheUiThread() {
        var ends = new ArrayList<Object>();
        // A reflective DownloadListener records the third argument of taskEnd, which is the
        // exception.
        var l = (DownloadListener) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DownloadListener.class}, (p, m, a) -> {
                    if (m.getName().equals("taskEnd")) ends.add(a[2]);
                    return null;
                });
        var e = new IllegalStateException("disk full");
        Downloader.newTask(RuntimeEnvironment.getApplication());
        var task = new DownloadTask.Builder("http://h/f", new File("d")).setFilename("f").build();
        task.replaceListener(l);
        // With a main-thread handler and 9, taskEnd is forwarded to the task's own listener
        // together with the exception. It arrives only after the main looper is idled, so it goes
        // through the handler.
        new AdEventDispatcher(new Handler(Looper.getMainLooper()), 9).taskEnd(task, EndCause.ERROR, e);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(e), ends);
    }
}
