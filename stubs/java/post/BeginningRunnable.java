// Stand-in for OkDownload's main-thread runnable of downloadFromBeginning.
package post;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

public class BeginningRunnable implements Runnable {

    private final DownloadTask task;
    private final BreakpointInfo info;
    private final ResumeFailedCause cause;

    public BeginningRunnable(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
        this.task = task;
        this.info = info;
        this.cause = cause;
    }

    @Override
    public void run() {
        task.getListener().downloadFromBeginning(task, info, cause);
    }
}
