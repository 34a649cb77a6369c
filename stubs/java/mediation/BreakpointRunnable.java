// Stand-in for OkDownload's main-thread runnable of downloadFromBreakpoint.
package mediation;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

public class BreakpointRunnable implements Runnable {

    private final DownloadTask task;
    private final BreakpointInfo info;

    /** kind and flag select this event in the original shared runnable; only this event is served here. */
    public BreakpointRunnable(DownloadTask task, BreakpointInfo info, int kind, boolean flag) {
        this.task = task;
        this.info = info;
    }

    @Override
    public void run() {
        task.getListener().downloadFromBreakpoint(task, info);
    }
}
