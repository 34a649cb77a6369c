// Stand-in for the download engine's main-thread runnable of taskEnd.
package post;

import cause.EndCause;
import download.DownloadTask;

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
        task.listener.taskEnd(task, cause, realCause);
    }
}
