/*
 * Routes callbacks from many unrelated sources through one class: download progress, HTTP
 * event-listener creation, ad-SDK events, camera bitmaps, seek bars, banner and title-bar clicks,
 * altimeter steps, splash gating and a 3×3 matrix holder. What an instance does depends on the
 * integer type and the untyped delegate chosen when it is built. Most methods cast delegate to the
 * class their role expects, so an instance only works for the callbacks matching its construction,
 * and a mismatch fails at the cast when the callback fires. Ad events become SparseArray bundles
 * handed to a loader's or ad's callback. Download events are posted to a Handler when the task
 * asks for UI-thread callbacks, and are otherwise forwarded directly to the task's own listener.
 */
package ads.bridge

import adn.AdnError
import adn.ExpressLoader
import adn.FeedAd
import adn.FeedAdEventHandler
import adn.FeedLoader
import adn.FullScreenLoader
import adn.InterstitialAd
import adn.InterstitialLoader
import adn.NativeAd
import adn.NativeAdEventHandler
import adn.NativeLoader
import adn.RewardVideoLoader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout

import check.LocalCheck

import com.blankj.utilcode.util.ImageUtils
import com.kwad.sdk.glide.framesequence.a_2
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.download.DownloadStrategy
import com.otaliastudios.cameraview.BitmapCallback
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding
import com.valtaza.camera.kit.databinding.ActivityCkIdCameraBinding
import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.camera.kit.filter.PicPreviewActivity
import com.valtaza.camera.kit.height.AltimeterDefActivity
import com.valtaza.camera.kit.height.AltimeterStep
import com.valtaza.camera.kit.height.OnStepChangeListener
import com.valtaza.camera.kit.id.IdCameraActivity
import com.valtaza.more.CommonMoreInfoActivity
import com.youth.banner.listener.OnBannerListener

import common.AdLog

import dispatch.ConnectRunnable
import dispatch.FetchRunnable

import flc.ast.activity.RecommendActivity
import flc.ast.activity.WallpaperDetailActivity
import flc.ast.adapter.MyBannerAdapter
import flc.ast.fragment.CameraFragment

import listener.LoadCallback
import listener.ResultCallback
import listener.SuccessCallback

import mainthread.HandlerRunnable

import mediation.BreakpointRunnable
import mediation.GdtBannerAdapter
import mediation.GdtInitAdapter
import mediation.NativeExpressAd
import mediation.NativeUnifiedAd
import mediation.TrialStartRunnable

import java.util.concurrent.CountDownLatch

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route

import post.BeginningRunnable
import post.TaskEndRunnable

import relay.ConnectEndRunnable

import request.RequestCallback

import seekbar.OnProgressChangeListener
import seekbar.ProgressSeekBar

import splash.SplashAdProvider

import stark.common.basic.device.DeviceCheckUtil
import stark.common.basic.utils.ProgressConvertUtil
import stark.common.bean.StkResBean
import stark.common.core.appconfig.AppConfigManager
import stark.common.core.splash.ADBaseSplashActivity

import titlebar.TitleBarListener

/**
 * Implements every listener interface at once. For a given instance only the overrides matching
 * its type and delegate are meaningful; the others either do nothing or fail at the delegate cast.
 */
class AdEventDispatcher : OnProgressChangeListener, BitmapCallback, EventListener.Factory, LoadCallback,
    SuccessCallback, ResultCallback, DownloadListener, OnBannerListener<Any?>, TitleBarListener,
    OnStepChangeListener, RequestCallback, NativeADEventListener, UnifiedBannerADListener,
    GDTAppDialogClickListener, NativeADUnifiedListener, UnifiedInterstitialADListener,
    NativeExpressMediaListener, RewardVideoADListener, SplashAdProvider {
    companion object {
        /**
         * Volatile, so a value written on one thread is seen by readers on any other.
         */
        @Volatile
        @JvmField
        var instance: AdEventDispatcher? = null

        /**
         * Builds a type-4 dispatcher whose delegate is a list holding one HandlerRunnable bound to
         * the given handler; postAll later walks this list. The list is created with capacity
         * three, but only one entry is added here.
         */
        @JvmStatic
        fun createWithHandler(handler: Handler?): AdEventDispatcher {
            val dispatcher = AdEventDispatcher(4, false)
            val pendingTaskList = ArrayList<Any>(3)
            dispatcher.delegate = pendingTaskList
            pendingTaskList.add(HandlerRunnable().apply {
                this.handler = handler
            })
            return dispatcher
        }
    }

    //区分当前实例负责的回调来源，delegate 的实际类型由它决定
    @JvmField
    val type: Int

    /**
     * The cast each method applies decides what this must hold. It is a Handler for download
     * callbacks, a CountDownLatch for load and success callbacks, a nine-float array for the
     * matrix methods, and a LinkedHashSet of Route for removeRoute. It is an ad loader or adapter
     * for ad callbacks, and an activity or fragment for UI callbacks.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Leaves delegate null, so the caller must assign it before any callback fires, as
     * createWithHandler does.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Wraps an existing object as delegate under the given type. The type-9 Handler holder and the
     * type-12 banner click listener are built this way.
     */
    constructor(dispatcher: Any?, type: Int) {
        this.type = type
        delegate = dispatcher
    }

    /**
     * Matrix holder, always type 7. The values are copied into a fresh nine-element array, so
     * later changes to the caller's array don't reach this one. An input longer than nine entries
     * overruns the copy loop with an index exception; a shorter one leaves the trailing entries at
     * zero.
     */
    constructor(matrix: FloatArray) {
        type = 7
        val newValue = FloatArray(9)
        delegate = newValue
        for (index in matrix.indices) {
            newValue[index] = matrix[index]
        }
    }

    constructor(context: Context?) {
        type = 0
        delegate = ContextHolder(context)
    }

    /**
     * Chooses the delegate from the type alone. Type 8 gets a one-count latch released by
     * onLoadSuccess, onLoadFailed or onSuccess. Type 10 gets a nested type-9 dispatcher around a
     * main-looper Handler, and that inner instance is the one whose download callbacks can cast
     * delegate to Handler. Type 11 gets a DownloadStrategy. Every other type gets an empty route
     * set, which only removeRoute reads.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            8 -> {
                delegate = CountDownLatch(1)
            }

            10 -> {
                // A main-looper Handler, so runnables posted by the download callbacks run on the
                // UI thread.
                val handler = Handler(Looper.getMainLooper())
                delegate = AdEventDispatcher(handler, 9)
            }

            11 -> {
                delegate = DownloadStrategy()
            }

            else -> {
                delegate = LinkedHashSet<Route>()
            }
        }
    }

    /**
     * Reached through two delegates: this type-12 listener wraps the dispatcher built for
     * onResult, whose delegate is the RecommendActivity. position indexes the list stored by
     * onResult. The chosen bean is put in the detail screen's static field before that screen is
     * started, so it is already set when the screen opens.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        val activity = (delegate as AdEventDispatcher).delegate as RecommendActivity
        val bean = RecommendActivity.getListBanner(activity)[position]
        WallpaperDetailActivity.wallpaperBean = bean
        activity.startActivity(WallpaperDetailActivity::class.java)
    }

    /**
     * Releases the single-count latch from the type-8 constructor. onLoadFailed and onSuccess do
     * the same, so whichever arrives first unblocks waiters, and later calls leave the count at
     * zero.
     */
    override fun onLoadSuccess() {
        (delegate as CountDownLatch).countDown()
    }

    override fun onLoadFailed(e: Exception?) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * Only user drags change exposure; programmatic progress updates are ignored. The percent is
     * truncated to an int and mapped onto the camera's exposure-correction range against the bar's
     * maximum progress. Without camera options nothing happens.
     */
    override fun onProgressChanged(seekBar: ProgressSeekBar, percent: Float, fromUser: Boolean) {
        if (fromUser) {
            val activity = delegate as CameraActivity
            val options = activity.mCameraOptions
            if (activity.mCameraOptions != null) {
                val value = ProgressConvertUtil.progress2value(
                    percent.toInt(),
                    options.getExposureCorrectionMinValue(),
                    options.getExposureCorrectionMaxValue(),
                    seekBar.getMaxProgress().toInt()
                )

                (activity.mDataBinding as ActivityCkCameraBinding).cameraView
                    .setExposureCorrection(value.toFloat())
            }
        }
    }

    /**
     * Every download callback follows one pattern. If the task asks for callbacks on the UI
     * thread, a runnable carrying the arguments is posted to the Handler delegate and the task's
     * listener runs later on that thread. Otherwise the task's listener is called synchronously on
     * the calling thread.
     */
    override fun connectEnd(
        task: DownloadTask,
        blockIndex: Int,
        responseCode: Int,
        responseHeader: MutableMap<String, MutableList<String>>
    ) {
        if (task.isAutoCallbackToUIThread) (delegate as Handler).post(
            ConnectEndRunnable(task, blockIndex, responseCode, responseHeader)
        ) else task.listener.connectEnd(
            task,
            blockIndex,
            responseCode,
            responseHeader
        )
    }

    override fun connectStart(
        task: DownloadTask,
        blockIndex: Int,
        requestHeader: MutableMap<String, MutableList<String>>
    ) {
        // ConnectRunnable is shared with connectTrialEnd, and the two calls differ in their
        // arguments. Here the third argument is 1 and the second carries blockIndex; there the
        // third is 0 and the second carries responseCode.
        if (task.isAutoCallbackToUIThread) (delegate as Handler).post(ConnectRunnable(task, blockIndex, 1, requestHeader))
        else task.listener.connectStart(task, blockIndex, requestHeader)
    }

    override fun connectTrialEnd(
        task: DownloadTask,
        responseCode: Int,
        responseHeader: MutableMap<String, MutableList<String>>
    ) {
        if (task.isAutoCallbackToUIThread) (delegate as Handler).post(
            ConnectRunnable(
                task,
                responseCode,
                0,
                responseHeader
            )
        ) else task.listener.connectTrialEnd(task, responseCode, responseHeader)
    }

    override fun connectTrialStart(task: DownloadTask, requestHeader: MutableMap<String, MutableList<String>>) {
        // The trial-start event is posted as a TrialStartRunnable when UI-thread callbacks are
        // requested, and is forwarded directly otherwise.
        if (task.isAutoCallbackToUIThread) (delegate as Handler).post(
            TrialStartRunnable(task, requestHeader)
        ) else task.listener.connectTrialStart(
            task,
            requestHeader
        )
    }

    /**
     * delegate must already be an EventListener. None of the type-based constructors creates one,
     * so it has to come through the two-argument constructor.
     */
    override fun create(call: Call): EventListener {
        // 所有请求共用同一个 EventListener
        return delegate as EventListener
    }

    /**
     * Asks the wrapped SplashAdProvider directly; none of the config or device checks in
     * showSplashAd apply here.
     */
    override fun isAdEnabled(): Boolean {
        return (delegate as SplashAdProvider).isAdEnabled()
    }

    override fun downloadFromBeginning(
        task: DownloadTask,
        info: BreakpointInfo,
        cause: ResumeFailedCause
    ) {
        OkDownload.with()
        // A restart from zero goes to BeginningRunnable together with the resume-failure cause.
        // The direct branch passes the same three values.
        if (task.isAutoCallbackToUIThread) {
            (delegate as Handler).post(
                BeginningRunnable(
                    task,
                    info,
                    cause
                )
            )
        } else {
            task.listener.downloadFromBeginning(task, info, cause)
        }
    }

    override fun downloadFromBreakpoint(
        task: DownloadTask,
        info: BreakpointInfo
    ) {
        OkDownload.with()
        // BreakpointRunnable receives the fixed extra arguments 4 and false along with the task
        // and its breakpoint info.
        if (task.isAutoCallbackToUIThread) {
            (delegate as Handler).post(
                BreakpointRunnable(
                    task,
                    info,
                    4,
                    false
                )
            )
        } else {
            task.listener.downloadFromBreakpoint(task, info)
        }
    }

    /**
     * Synchronized on this instance, so concurrent removals can't corrupt the route set. Only
     * instances built by the single-argument constructor with a type other than 8, 10 or 11 hold
     * that set.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (delegate as LinkedHashSet<Route>).remove(route)
    }

    /**
     * A plain factory that builds a LocalCheck for the task, its breakpoint info and store. It
     * doesn't touch delegate, so any instance can call it.
     */
    fun createLocalCheck(task: DownloadTask, info: BreakpointInfo, store: BreakpointStore): LocalCheck {
        return LocalCheck(task, info, store)
    }

    /**
     * FetchRunnable is shared by fetchStart, fetchProgress and fetchEnd, which pass it different
     * last arguments: 1 for start, 2 for progress, 0 for end. The Long slot carries contentLength
     * here and in fetchStart, but increaseBytes in fetchProgress.
     */
    override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
        if (task.isAutoCallbackToUIThread) (delegate as Handler).post(
            FetchRunnable(
                task,
                blockIndex,
                contentLength,
                0
            )
        ) else task.listener.fetchEnd(task, blockIndex, contentLength)
    }

    override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
        // Only tasks with a positive minimum callback interval get their last-callback time
        // stamped. The time comes from uptimeMillis, which ignores wall-clock changes. It is set
        // before dispatch, so it marks when the event left this thread rather than when the UI
        // thread ran it.
        if (task.minIntervalMillisCallbackProcess > 0) {
            val time = SystemClock.uptimeMillis()
            DownloadTask.TaskHideWrapper.setLastCallbackProcessTs(task, time)
        }
        if (task.isAutoCallbackToUIThread) (delegate as Handler).post(
            FetchRunnable(
                task,
                blockIndex,
                increaseBytes,
                2
            )
        ) else task.listener.fetchProgress(task, blockIndex, increaseBytes)
    }

    override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
        if (task.isAutoCallbackToUIThread) (delegate as Handler).post(
            FetchRunnable(
                task,
                blockIndex,
                contentLength,
                1
            )
        ) else task.listener.fetchStart(task, blockIndex, contentLength)
    }

    /**
     * The real splash ad is shown only when three checks pass: ads are not disabled for this
     * activity, the config has splash ads switched on, and the device passes the real-user check.
     * If any check fails, the listener skips straight to the main screen. The listener is itself a
     * dispatcher whose delegate must be the splash activity.
     */
    override fun showSplashAd(
        activity: ADBaseSplashActivity,
        container: FrameLayout,
        adID: String?,
        listener: AdEventDispatcher
    ) {
        val dataManager = AppConfigManager.getInstance()
        if (!dataManager.isAdDisabled(activity) && dataManager.isSplashAdOpen() && DeviceCheckUtil.isRealUserDevice()) {
            (delegate as SplashAdProvider).showSplashAd(activity, container, adID, listener)
            return
        }
        listener.skipToMainActivity()
    }

    /**
     * Returns a fresh copy of the nine values, so callers can't change this holder's array.
     */
    fun getMatrixValues(): FloatArray {
        val values = FloatArray(9)
        System.arraycopy(delegate as FloatArray, 0, values, 0, 9)
        return values
    }

    /**
     * Builds the inverse of a matrix made only of scale and translation; the skew entries 1 and 3
     * and the perspective row are ignored. Each scale becomes its reciprocal, and each translation
     * becomes minus translation over scale. For example, scale-x 2 with translate-x 10 gives 0.5
     * and -5, so x goes to 2x+10 and back to (2x+10)*0.5-5 = x. A zero scale gives infinity. The
     * result is a new holder, and this one is unchanged.
     */
    fun invertMatrix(): AdEventDispatcher {
        val originMatrix = getMatrixValues()
        val invertMatrix = AdEventDispatcher(originMatrix).getMatrixValues()
        val scaleXValue = invertMatrix[0]
        val scaleYValue = invertMatrix[4]
        invertMatrix[0] = 1 / scaleXValue
        invertMatrix[1] = 0f
        invertMatrix[2] = -(delegate as FloatArray)[2] / scaleXValue
        invertMatrix[3] = 0f
        invertMatrix[4] = 1 / scaleYValue
        invertMatrix[5] = -(delegate as FloatArray)[5] / scaleYValue
        invertMatrix[6] = 0f
        invertMatrix[7] = 0f
        invertMatrix[8] = 1f
        return AdEventDispatcher(invertMatrix)
    }

    /**
     * Reward-video click. Every handler without a type switch (this one, onADClose, onADLoad,
     * onADShow, onError, onReward and onVideoComplete) treats delegate as a RewardVideoLoader.
     * Ad-level events go to the ad's own callback, not the loader's, and are dropped when the ad
     * hasn't been created yet or has no callback. The bundle passes through a_2.j with the event
     * number and the two keys before apply.
     */
    override fun onADClick() {
        AdLog.log("adn onADClick")
        val rewardAd = (delegate as RewardVideoLoader).ad
        if (rewardAd != null && rewardAd.callback != null) {
            val params = SparseArray<Any>()
            a_2.j(60004, params, -99999987, -99999985, Void::class.java)
            rewardAd.callback.apply(params)
        }
    }

    /**
     * The type picks both the delegate's class and how the click is reported. Types 18 and 19
     * notify the native wrappers directly, and type 20 sends 1009 to the banner's mGMAd. Type 23
     * and any unlisted type send 60004 to the full-screen or interstitial ad's callback. The else
     * branch casts to InterstitialLoader, so any unlisted type must hold one.
     */
    override fun onADClicked() {
        when (type) {
            18 -> {
                (delegate as NativeUnifiedAd).notifyOnClickAd()
            }

            19 -> {
                (delegate as NativeExpressAd).notifyOnClickAd()
            }

            20 -> {
                val provider = delegate as GdtBannerAdapter
                // Banner events are dropped while the adapter has no mGMAd.
                if (provider.mGMAd != null) {
                    val params = SparseArray<Any>()
                    a_2.j(1009, params, -99999987, -99999985, Void::class.java)
                    provider.mGMAd.apply(params)
                }
            }

            23 -> {
                AdLog.log("onADClicked")
                val fullScreenAd = (delegate as FullScreenLoader).ad
                if (fullScreenAd != null && fullScreenAd.callback != null) {
                    val params = SparseArray<Any>()
                    a_2.j(60004, params, -99999987, -99999985, Void::class.java)
                    fullScreenAd.callback.apply(params)
                }
            }

            else -> {
                AdLog.log("onADClicked")
                val interstitialAd = (delegate as InterstitialLoader).ad
                if (interstitialAd != null && interstitialAd.callback != null) {
                    val params = SparseArray<Any>()
                    a_2.j(60004, params, -99999987, -99999985, Void::class.java)
                    interstitialAd.callback.apply(params)
                }
            }
        }
    }

    /**
     * Reward close takes the same path as onADClick, with 60006 instead of 60004.
     */
    override fun onADClose() {
        AdLog.log("adn onADClose")
        val rewardAd = (delegate as RewardVideoLoader).ad
        if (rewardAd != null && rewardAd.callback != null) {
            val params = SparseArray<Any>()
            a_2.j(60006, params, -99999987, -99999985, Void::class.java)
            rewardAd.callback.apply(params)
        }
    }

    /**
     * Close uses the same type layout as onADClicked but has no native branches. Type 20 sends
     * 1014 to the banner; type 23 and any other type send 60006 to the ad's callback.
     */
    override fun onADClosed() {
        when (type) {
            20 -> {
                val provider = delegate as GdtBannerAdapter
                if (provider.mGMAd != null) {
                    val params = SparseArray<Any>()
                    a_2.j(1014, params, -99999987, -99999985, Void::class.java)
                    provider.mGMAd.apply(params)
                }
            }

            23 -> {
                AdLog.log("onADClose")
                val fullScreenAd = (delegate as FullScreenLoader).ad
                if (fullScreenAd != null && fullScreenAd.callback != null) {
                    val params = SparseArray<Any>()
                    a_2.j(60006, params, -99999987, -99999985, Void::class.java)
                    fullScreenAd.callback.apply(params)
                }
            }

            else -> {
                AdLog.log("onADClose")
                val interstitialAd = (delegate as InterstitialLoader).ad
                if (interstitialAd != null && interstitialAd.callback != null) {
                    val params = SparseArray<Any>()
                    a_2.j(60006, params, -99999987, -99999985, Void::class.java)
                    interstitialAd.callback.apply(params)
                }
            }
        }
    }

    override fun onADError(adError: AdError?) {
    }

    override fun onADExpose() {
    }

    /**
     * Only type 18 maps to the unified native wrapper. Any other type is cast to NativeExpressAd.
     */
    override fun onADExposed() {
        when (type) {
            18 -> {
                (delegate as NativeUnifiedAd).notifyOnShowAd()
            }

            else -> {
                (delegate as NativeExpressAd).notifyOnShowAd()
            }
        }
    }

    /**
     * Exposure sends 1008 to banners and 60009 to full-screen and interstitial ads.
     */
    override fun onADExposure() {
        when (type) {
            20 -> {
                val provider = delegate as GdtBannerAdapter
                if (provider.mGMAd != null) {
                    val params = SparseArray<Any>()
                    a_2.j(1008, params, -99999987, -99999985, Void::class.java)
                    provider.mGMAd.apply(params)
                }
            }

            23 -> {
                AdLog.log("onADExposure")
                val fullScreenAd = (delegate as FullScreenLoader).ad
                if (fullScreenAd != null && fullScreenAd.callback != null) {
                    val params = SparseArray<Any>()
                    a_2.j(60009, params, -99999987, -99999985, Void::class.java)
                    fullScreenAd.callback.apply(params)
                }
            }

            else -> {
                AdLog.log("onADExposure")
                val interstitialAd = (delegate as InterstitialLoader).ad
                if (interstitialAd != null && interstitialAd.callback != null) {
                    val params = SparseArray<Any>()
                    a_2.j(60009, params, -99999987, -99999985, Void::class.java)
                    interstitialAd.callback.apply(params)
                }
            }
        }
    }

    /**
     * Leaving the app is reported for banners (1016) and for the else branch (60012); type 23
     * ignores it.
     */
    override fun onADLeftApplication() {
        when (type) {
            20 -> {
                val provider = delegate as GdtBannerAdapter
                if (provider.mGMAd != null) {
                    val params = SparseArray<Any>()
                    a_2.j(1016, params, -99999987, -99999985, Void::class.java)
                    provider.mGMAd.apply(params)
                }
            }

            23 -> {
            }

            else -> {
                AdLog.log("onADLeftApplication")
                val interstitialAd = (delegate as InterstitialLoader).ad
                if (interstitialAd != null && interstitialAd.callback != null) {
                    val params = SparseArray<Any>()
                    a_2.j(60012, params, -99999987, -99999985, Void::class.java)
                    interstitialAd.callback.apply(params)
                }
            }
        }
    }

    /**
     * Reward-video load. createAd runs before the bundle is built, so 50005 carries the freshly
     * created ad. This goes to the loader's callback rather than the ad's, and when the loader has
     * no callback, createAd is skipped as well.
     */
    override fun onADLoad() {
        AdLog.log("adn onADLoad")
        val provider = delegate as RewardVideoLoader
        if (provider.callback != null) {
            provider.createAd()
            val params = SparseArray<Any>()
            params.put(-99999987, 60000)
            params.put(-99999985, null)
            params.put(50005, provider.ad)
            provider.callback.apply(params)
        }
    }

    override fun onADLoaded(nativeADDataList: MutableList<NativeUnifiedADData>?) {
        // A null list is logged with size 0.
        AdLog.log("onADLoaded native list = $nativeADDataList list.size = ${nativeADDataList?.size ?: 0}")
        // Type 22 wraps each unified item in a NativeAd, and any other type wraps it in a FeedAd.
        // Each wrapper starts not destroyed, with an event handler pointing back at itself, and
        // list order is kept. A null list or a missing callback reports nothing, while an empty
        // list delivers an empty list under 50015. Both branches end with the same three keys,
        // only filled in a different order.
        when (type) {
            22 -> {
                val provider = delegate as NativeLoader
                if (provider.callback != null && nativeADDataList != null) {
                    val params = SparseArray<Any>()
                    params.put(-99999987, 60000)
                    params.put(-99999985, null)
                    val adList = ArrayList<NativeAd>(nativeADDataList.size)
                    for (data in nativeADDataList) {
                        val nativeAd = NativeAd()
                        nativeAd.destroyed = false
                        nativeAd.eventListener = NativeAdEventHandler(nativeAd)
                        nativeAd.adData = data
                        adList.add(nativeAd)
                    }
                    params.put(50015, adList)
                    provider.callback.apply(params)
                }
            }

            else -> {
                val provider = delegate as FeedLoader
                if (provider.callback != null && nativeADDataList != null) {
                    val params = SparseArray<Any>()
                    val adList = ArrayList<FeedAd>(nativeADDataList.size)
                    for (data in nativeADDataList) {
                        val feedAd = FeedAd()
                        feedAd.destroyed = false
                        feedAd.eventListener = FeedAdEventHandler(feedAd)
                        feedAd.adData = data
                        adList.add(feedAd)
                    }
                    params.put(50015, adList)
                    params.put(-99999987, 60000)
                    params.put(-99999985, null)
                    provider.callback.apply(params)
                }
            }
        }
    }

    /**
     * Opened is reported only in the else branch (60011); type 23 ignores it.
     */
    override fun onADOpened() {
        when (type) {
            23 -> {
            }

            else -> {
                AdLog.log("onADOpened")
                val interstitialAd = (delegate as InterstitialLoader).ad
                if (interstitialAd != null && interstitialAd.callback != null) {
                    val params = SparseArray<Any>()
                    a_2.j(60011, params, -99999987, -99999985, Void::class.java)
                    interstitialAd.callback.apply(params)
                }
            }
        }
    }

    /**
     * For type 20, mIsLoaded makes the first of onADReceive and onNoAD win, so a later receive or
     * failure is ignored. The price is read only when the banner view exists. Client bidding sets
     * a CPM from getECPM and clamps non-positive values to 0.0 (-1 gives 0.0, 350 gives 350.0);
     * multi-bidding sets the ECPM level instead. Success is notified in either case.
     */
    override fun onADReceive() {
        when (type) {
            20 -> {
                val provider = delegate as GdtBannerAdapter
                if (!provider.mIsLoaded) {
                    provider.mIsLoaded = true
                    val bannerView = provider.mUnifiedBannerView
                    val config = provider.mLoader
                    if (bannerView != null) {
                        if (config.mProvider.isClientBidding()) {
                            val ecpm = provider.mUnifiedBannerView.getECPM()
                            provider.setCpm(if (ecpm > 0) ecpm.toDouble() else 0.0)
                        } else if (config.mProvider.isMultiBidding()) {
                            provider.setCpmLevel(provider.mUnifiedBannerView.getECPMLevel())
                        }
                    }
                    config.mProvider.notifyAdSuccess(provider, provider.mGMAd)
                }
            }

            23 -> {
                AdLog.log("adn onADReceive")
                // Full-screen receive calls createAd before bundling with 60008. onVideoCached
                // builds the same bundle shape with 60003.
                val provider = delegate as FullScreenLoader
                if (provider.callback != null) {
                    provider.createAd()
                    val params = SparseArray<Any>()
                    params.put(-99999987, 60008)
                    params.put(-99999985, null)
                    params.put(50005, provider.ad)
                    provider.callback.apply(params)
                }
            }

            else -> {
                AdLog.log("adn onADReceive")
                val provider = delegate as InterstitialLoader
                if (provider.callback != null) {
                    // The interstitial wrapper is created lazily around the loader's
                    // interstitialAD and kept on the loader. Later receives reuse it, so the
                    // callback always gets the same object.
                    if (provider.ad == null) {
                        val interstitialAD = provider.interstitialAD
                        val interstitialAd = InterstitialAd()
                        interstitialAd.interstitialAD = interstitialAD
                        provider.ad = interstitialAd
                    }
                    val params = SparseArray<Any>()
                    params.put(-99999987, 60008)
                    params.put(-99999985, null)
                    params.put(50005, provider.ad)
                    provider.callback.apply(params)
                }
            }
        }
    }

    override fun onADShow() {
        AdLog.log("adn onADShow")
        val rewardAd = (delegate as RewardVideoLoader).ad
        if (rewardAd != null && rewardAd.callback != null) {
            val params = SparseArray<Any>()
            a_2.j(60002, params, -99999987, -99999985, Void::class.java)
            rewardAd.callback.apply(params)
        }
    }

    override fun onADStatusChanged() {
    }

    /**
     * Type 2 means the preview screen, type 5 the ID camera, and any other type a CameraFragment;
     * each branch casts delegate to match.
     */
    override fun onBitmapReady(bitmap: Bitmap?) {
        when (type) {
            2 -> {
                // 有水印时把水印绘制到拍摄结果上
                val watermarkBitmap = PicPreviewActivity.watermarkBitmap
                val activity = delegate as PicPreviewActivity
                val binding = activity.mDataBinding as ActivityCkPicPreviewBinding

                // With no static watermark, the incoming bitmap is shown and kept as the result
                // unchanged.
                if (watermarkBitmap == null) {
                    binding.ivPreview.setImageBitmap(bitmap)
                    activity.mRetBitmap = bitmap
                } else {
                    // Canvas needs a mutable bitmap, so the capture is copied as mutable ARGB_8888
                    // before drawing, and a null bitmap throws here. The watermark's top-left
                    // corner sits at fixed fractions of the copy's size: a 4000×3000 photo with
                    // rates 0.1 and 0.2 places it at (400, 600).
                    val watermarkBmpCopy: Bitmap = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
                    val canvas = Canvas(watermarkBmpCopy)
                    val left = watermarkBmpCopy.width * PicPreviewActivity.watermarkLeftRate
                    val top = watermarkBmpCopy.height * PicPreviewActivity.watermarkTopRate
                    canvas.drawBitmap(PicPreviewActivity.watermarkBitmap, left, top, null)
                    binding.ivPreview.setImageBitmap(watermarkBmpCopy)
                    activity.mRetBitmap = watermarkBmpCopy
                }
            }

            5 -> {
                // Switches the screen from capture to review. The camera and frame are hidden, the
                // photo is shown, the take controls give way to the confirm controls, and the
                // bitmap is kept as mCurBmp.
                val activity = delegate as IdCameraActivity
                val binding = activity.mDataBinding as ActivityCkIdCameraBinding
                binding.cameraView.visibility = View.GONE
                binding.ivPhoto.visibility = View.VISIBLE
                binding.frameView.visibility = View.INVISIBLE
                binding.ivPhoto.setImageBitmap(bitmap)
                activity.mCurBmp = bitmap
                binding.takeLayout.visibility = View.GONE
                binding.confirmLayout.visibility = View.VISIBLE
            }

            else -> {
                // 按预览框中水印的相对位置，把水印绘制到拍摄结果上
                val resultBitmap = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
                // Converts the sticker's on-screen offset into bitmap pixels using the ratio of
                // offset to camera-view size. The 1.0f makes the division float; integer division
                // would turn any offset smaller than the view size into 0. Example: a sticker left
                // of 150 in a 600-wide view on a 2400-wide photo gives 150/600*2400 = 600.
                val canvas = Canvas(resultBitmap)
                val width = resultBitmap.width.toFloat()
                val fragment = delegate as CameraFragment
                val binding = fragment.mDataBinding
                val left = binding.stickerView.left * 1.0f / binding.cameraView.width * width
                val height = resultBitmap.height.toFloat()
                val top = binding.stickerView.top * 1.0f / binding.cameraView.height * height

                // The sticker is rendered from its current view state, so whatever it shows on
                // screen is burned into the photo.
                canvas.drawBitmap(ImageUtils.view2Bitmap(binding.stickerView), left, top, null)

                // Stores the composed bitmap on the fragment, reads it back for display, then
                // swaps the camera layout for the result layout.
                CameraFragment.setRetBitmap(fragment, resultBitmap)
                binding.ivRet.setImageBitmap(CameraFragment.getRetBitmap(fragment))
                binding.rlCamera.visibility = View.GONE
                binding.rlResult.visibility = View.VISIBLE
            }
        }
    }

    override fun onButtonClick(appStatus: Int) {
        // Forwards the app-dialog button status under 8095 to the callback of the adapter's init
        // config. Nothing is sent without a config or a callback.
        val provider = delegate as GdtInitAdapter
        val initConfig = provider.mInitConfig
        if (initConfig != null && initConfig.getInitCallback() != null) {
            val params = SparseArray<Any>()
            a_2.j(8212, params, -99999987, -99999985, Void::class.java)
            params.put(8095, appStatus)
            provider.mInitConfig.getInitCallback().apply(params)
        }
    }

    /**
     * Reward load error: event 60001 with the SDK error, possibly null, wrapped in AdnError under
     * 50006 and sent to the loader's callback.
     */
    override fun onError(adError: AdError?) {
        AdLog.log("adnOnError adError = $adError")
        val provider = delegate as RewardVideoLoader
        if (provider.callback != null) {
            val params = SparseArray<Any>()
            params.put(-99999987, 60001)
            params.put(-99999985, null)
            params.put(50006, AdnError(adError))
            provider.callback.apply(params)
        }
    }

    override fun onLeftClick(view: View?) {
        (delegate as CommonMoreInfoActivity).onBackPressed()
    }

    /**
     * Failures are routed by type. Type 20 marks the banner loaded, so a late onADReceive is
     * ignored, and reports the SDK code and message, or -1 and a fixed message when the error is
     * null. Types 22, 23 and 24 send 60001 with the wrapped error to their loaders. Any other type
     * goes to FeedLoader.notifyLoadFailed.
     */
    override fun onNoAD(adError: AdError?) {
        when (type) {
            20 -> {
                val provider = delegate as GdtBannerAdapter
                if (!provider.mIsLoaded) {
                    provider.mIsLoaded = true
                    provider.mLoader.mProvider
                        .notifyAdFailed(
                            if (adError != null) adError.errorCode else -1,
                            if (adError != null) adError.errorMsg else "位置错误"
                        )
                }
            }

            22 -> {
                AdLog.log("onNoAD adError = $adError")
                val provider = delegate as NativeLoader
                if (provider.callback != null) {
                    val params = SparseArray<Any>()
                    params.put(-99999987, 60001)
                    params.put(-99999985, null)
                    params.put(50006, AdnError(adError))
                    provider.callback.apply(params)
                }
            }

            23 -> {
                AdLog.log("adnOnError adError = $adError")
                val provider = delegate as FullScreenLoader
                if (provider.callback != null) {
                    val params = SparseArray<Any>()
                    params.put(-99999987, 60001)
                    params.put(-99999985, null)
                    params.put(50006, AdnError(adError))
                    provider.callback.apply(params)
                }
            }

            24 -> {
                AdLog.log("adnOnError adError = $adError")
                val provider = delegate as InterstitialLoader
                if (provider.callback != null) {
                    val params = SparseArray<Any>()
                    params.put(-99999987, 60001)
                    params.put(-99999985, null)
                    params.put(50006, AdnError(adError))
                    provider.callback.apply(params)
                }
            }

            else -> {
                AdLog.log("onNoAD adError = $adError")
                FeedLoader.notifyLoadFailed(delegate as FeedLoader, adError)
            }
        }
    }

    override fun onRenderFail() {
    }

    override fun onRenderSuccess() {
    }

    /**
     * Only a successful, non-empty result sets up the banner; failure, null or an empty list leave
     * it untouched. Data that isn't a List fails the cast.
     */
    override fun onResult(success: Boolean, msg: String?, data: Any?) {
        val bannerList = data as List<StkResBean>?
        if (success && bannerList != null && bannerList.size > 0) {
            val activity = delegate as RecommendActivity
            // The list is stored on the activity and read back, so the adapter and OnBannerClick
            // index the same list.
            RecommendActivity.setListBanner(activity, bannerList)
            val bannerBeans = RecommendActivity.getListBanner(activity)
            val adapter = MyBannerAdapter(bannerBeans)
            val binding = activity.mDataBinding
            binding.recommendBanner.setAdapter(adapter, true)
            binding.recommendBanner.setBannerGalleryEffect(0, 40, 20, .8f)
            binding.recommendBanner.isAutoLoop(false)
            // The click listener is a new type-12 dispatcher wrapping this one, which is how
            // OnBannerClick reaches the activity two delegates down.
            binding.recommendBanner.setOnBannerListener(AdEventDispatcher(this, 12))
        }
    }

    /**
     * Reward granted: the SDK's map, possibly null, travels under 50010 after a_2.j with 60007.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        a_2.r("adn onReward map = ", map)
        val rewardAd = (delegate as RewardVideoLoader).ad
        if (rewardAd != null && rewardAd.callback != null) {
            val params = SparseArray<Any>()
            a_2.j(60007, params, -99999987, -99999985, Void::class.java)
            params.put(50010, map)
            rewardAd.callback.apply(params)
        }
    }

    override fun onRightClick(view: View?) {
    }

    /**
     * Releases the same latch as onLoadSuccess; the result value is not read.
     */
    override fun onSuccess(result: Any?) {
        (delegate as CountDownLatch).countDown()
    }

    override fun onTitleClick(view: View?) {
    }

    /**
     * For type 23, sends 60003 with a freshly created full-screen ad; type 24 ignores the event.
     * Any other type is treated as a reward-video loader and sends the same bundle.
     */
    override fun onVideoCached() {
        when (type) {
            23 -> {
                AdLog.log("adn onVideoCached")
                val provider = delegate as FullScreenLoader
                if (provider.callback != null) {
                    provider.createAd()
                    val params = SparseArray<Any>()
                    params.put(-99999987, 60003)
                    params.put(-99999985, null)
                    params.put(50005, provider.ad)
                    provider.callback.apply(params)
                }
            }

            24 -> {
            }

            else -> {
                AdLog.log("adn onVideoCached")
                val provider = delegate as RewardVideoLoader
                if (provider.callback != null) {
                    provider.createAd()
                    val params = SparseArray<Any>()
                    params.put(-99999987, 60003)
                    params.put(-99999985, null)
                    params.put(50005, provider.ad)
                    provider.callback.apply(params)
                }
            }
        }
    }

    /**
     * Reward video finished: 60005 goes to the ad's callback.
     */
    override fun onVideoComplete() {
        AdLog.log("adn onVideoComplete")
        val rewardAd = (delegate as RewardVideoLoader).ad
        if (rewardAd != null && rewardAd.callback != null) {
            val params = SparseArray<Any>()
            a_2.j(60005, params, -99999987, -99999985, Void::class.java)
            rewardAd.callback.apply(params)
        }
    }

    /**
     * Express-ad video error goes to the ExpressLoader callback with 60010. Unlike the other
     * bundles, -99999985 holds Void::class.java here rather than null.
     */
    override fun onVideoError(adEntry: NativeExpressADView?, adError: AdError?) {
        AdLog.log("onVideoError nativeExpressADView = $adEntry adError = $adError")
        val provider = delegate as ExpressLoader
        if (provider.callback != null) {
            val params = SparseArray<Any>()
            params.put(-99999987, 60010)
            params.put(-99999985, Void::class.java)
            params.put(50006, AdnError(adError))
            provider.callback.apply(params)
        }
    }

    override fun onVideoInit(adEntry: NativeExpressADView?) {
    }

    override fun onVideoLoading(adEntry: NativeExpressADView?) {
    }

    override fun onVideoPageClose(adEntry: NativeExpressADView?) {
    }

    override fun onVideoPageOpen(adEntry: NativeExpressADView?) {
    }

    override fun onVideoPause(adEntry: NativeExpressADView?) {
    }

    override fun onVideoReady(adEntry: NativeExpressADView?, videoDuration: Long) {
    }

    override fun onVideoStart(adEntry: NativeExpressADView?) {
    }

    /**
     * Called by showSplashAd on the listener it was given; delegate must be the splash activity.
     */
    fun skipToMainActivity() {
        (delegate as ADBaseSplashActivity).goToMainActivity()
    }

    /**
     * At task end, the cause and the underlying exception, possibly null, travel together so the
     * listener sees both.
     */
    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
        OkDownload.with()
        if (task.isAutoCallbackToUIThread) (delegate as Handler).post(
            TaskEndRunnable(
                task,
                cause,
                realCause
            )
        ) else task.listener.taskEnd(task, cause, realCause)
    }

    /**
     * Task start is posted as a TaskStartRunnable with the fixed argument 6 when UI-thread
     * callbacks are requested.
     */
    override fun taskStart(task: DownloadTask) {
        OkDownload.with()
        if (task.isAutoCallbackToUIThread) (delegate as Handler).post(TaskStartRunnable(task, 6)) else task.listener.taskStart(task)
    }

    /**
     * Each of the three steps sets its own drawable on ivStep. A null step or any other value
     * leaves the image as it was.
     */
    override fun onStepChanged(step: AltimeterStep?) {
        val activity = delegate as AltimeterDefActivity
        if (step == AltimeterStep.GROUND) {
            (activity.mDataBinding as ActivityCkAltimeterDefBinding).ivStep.setImageResource(2131231146)
            return
        }
        if (step == AltimeterStep.BOTTOM) {
            (activity.mDataBinding as ActivityCkAltimeterDefBinding).ivStep.setImageResource(2131231144)
            return
        }
        if (step == AltimeterStep.TOP) {
            (activity.mDataBinding as ActivityCkAltimeterDefBinding).ivStep.setImageResource(2131231145)
        }
    }

    /**
     * Posts every queued HandlerRunnable to its own handler. The size is read once, so entries
     * added during the loop are not posted. A throw from one post, such as with a null handler, is
     * swallowed so the rest still get posted. An entry that isn't a HandlerRunnable throws at the
     * cast, which sits outside the try.
     */
    fun postAll() {
        val pendingTaskList = delegate as ArrayList<*>
        val size = pendingTaskList.size
        var index = 0
        while (index < size) {
            val item = pendingTaskList[index]
            index++
            val task = item as HandlerRunnable
            try {
                task.handler.post(task)
            } catch (e: Throwable) {
            }
        }
    }

    override fun onVideoCached(adEntry: NativeExpressADView?) {
    }

    /**
     * Express video completion sends a 60005 bundle to the ExpressLoader callback; the view itself
     * is only logged.
     */
    override fun onVideoComplete(adEntry: NativeExpressADView?) {
        AdLog.log("onVideoComplete nativeExpressADView = $adEntry")
        val provider = delegate as ExpressLoader
        if (provider.callback != null) {
            val params = SparseArray<Any>()
            a_2.j(60005, params, -99999987, -99999985, Void::class.java)
            provider.callback.apply(params)
        }
    }
}
