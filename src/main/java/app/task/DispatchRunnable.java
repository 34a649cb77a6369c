/*
 * Packs many small posted tasks into one Runnable type. The kind fixed at construction picks which
 * action run() performs on the single target object, which it casts to the type that action needs.
 * Actions range from UI updates on views and a video player to cancelling a future, dispatching
 * lifecycle events and disposing RxJava resources. Kinds outside 0 to 11 dispose target as a
 * Disposable.
 */
package app.task;

import app.player.PlayerHolder;

import android.view.View;

import androidx.camera.core.impl.CameraStateRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.common.util.concurrent.ListenableFuture;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valtaza.camera.kit.height.AltimeterHelpDialog;
import com.valtaza.imgedit.view.MosaicPaintView;

import flc.ast.TaskRunner;

import io.reactivex.rxjava3.android.Disposables;
import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    /**
     * The boolean only selects this overload and is not stored. The kind is fixed at 11, so run()
     * calls execute() on the runner.
     */
    public DispatchRunnable(TaskRunner runner, boolean marker) {
        this.kind = 11;
        this.target = runner;
    }

    /**
     * n selects the action in run(). target must be the type that case casts to, or run() throws
     * ClassCastException.
     */
    public DispatchRunnable(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        Object target = this.target;
        // Any kind outside 0 to 11 falls out of the switch to the dispose call at the end.
        switch (this.kind) {  
            case 0: {
                ((BaseLoadMoreModule) target).loadMoreToLoading();
               return;
            }
            case 1: {
                MosaicPaintView mosaicPaintView = (MosaicPaintView)target;
                // Points the canvas at paintBitmap, then redraws the source bitmap onto it at the
                // origin only when one exists and has not been recycled.
                mosaicPaintView.canvas.setBitmap(mosaicPaintView.paintBitmap);
                mosaicPaintView.canvas.drawARGB(0, 0, 0, 0);
                if (mosaicPaintView.sourceBitmap != null && !mosaicPaintView.sourceBitmap.isRecycled()) {
                    mosaicPaintView.canvas.drawBitmap(mosaicPaintView.sourceBitmap, 0.0f, 0.0f, null);
                    return;
                }
               return;
            }
            case 2: {
                ((CameraStateRegistry.OnOpenAvailableListener)target).onOpenAvailable();
               return;
            }
            case 3: {
                ((ListenableFuture<?>) target).cancel(true);
               return;
            }
            // Pause is dispatched before stop, matching the ON_PAUSE then ON_STOP order of the
            // lifecycle.
            case 4: {
                ((ProcessLifecycleOwner)target).dispatchPauseIfNeeded$lifecycle_process_release();
                ((ProcessLifecycleOwner)target).dispatchStopIfNeeded$lifecycle_process_release();
               return;
            }
            case 5: {
                InputConfirmPopupView.a((InputConfirmPopupView)target);
               return;
            }
            case 6: {
                XPopupUtils.a((Runnable)target);
               return;
            }
            case 7: {
                AltimeterHelpDialog.runPosted((AltimeterHelpDialog)target);
               return;
            }
            case 8: {
                PlayerHolder playerHolder = (PlayerHolder)target;
                long currentPositionWhenPlaying = playerHolder.player.getCurrentPositionWhenPlaying();
                long duration = playerHolder.player.getDuration();
                // The percentage played uses long integer division before the cast. A zero
                // duration is replaced by 1 so the division cannot throw ArithmeticException. For
                // example, 30000 of 120000 ms gives 25, while position 500 with duration 0 gives
                // 50000.
                final int progress = (int)(100L * currentPositionWhenPlaying / ((duration == 0L) ? 1L : duration));
                ((JzvdStd) playerHolder.player).onProgress(progress, currentPositionWhenPlaying, duration);
                return;
            }
            case 9: {
                JzvdStd videoView = (JzvdStd)target;
                // The bottom progress bar is shown only when the player is not in its tiny screen.
                videoView.bottomContainer.setVisibility(View.INVISIBLE);
                videoView.topContainer.setVisibility(View.INVISIBLE);
                videoView.startButton.setVisibility(View.INVISIBLE);
                if (videoView.screen != Jzvd.SCREEN_TINY) {
                    videoView.bottomProgressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 10: {
                Disposables.onDispose((MainThreadDisposable)target);
                return;
            }
            case 11: {
                ((TaskRunner)target).execute();
                return;
            }
        }
        ((Disposable)target).dispose();

    }

}
