// Stand-in for OkDownload's main-thread runnable of taskEnd.
package post;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

public class TaskEndRunnable implements Runnable {

    private final DownloadTask task;
    private final EndCause cause;
    private final Exception realCause;

    public TaskEndRunnable(DownloadTask task, EndCause cause, Exception realCause) {
        this.task = task;
        this.cause = cause;
        this.realCause = realCause;
    }

    @Override
    public void run() {
        task.getListener().taskEnd(task, cause, realCause);
    }
}
