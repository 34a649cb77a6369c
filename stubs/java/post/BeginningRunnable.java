// Stand-in for the download engine's main-thread runnable of downloadFromBeginning.
package post;

import breakpoint.BreakpointInfo;
import cause.ResumeFailedCause;
import download.DownloadTask;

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
        task.listener.downloadFromBeginning(task, info, cause);
    }
}
