// Stand-in for OkDownload's main-thread runnable of fetch events.
package dispatch;

import com.liulishuo.okdownload.DownloadTask;

/** kind 0: fetchEnd, 1: fetchStart, 2: fetchProgress. */
public class FetchRunnable implements Runnable {

    private final DownloadTask task;
    private final int blockIndex;
    private final long value;
    private final int kind;

    public FetchRunnable(DownloadTask task, int blockIndex, long value, int kind) {
        this.task = task;
        this.blockIndex = blockIndex;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) task.getListener().fetchEnd(task, blockIndex, value);
        else if (kind == 1) task.getListener().fetchStart(task, blockIndex, value);
        else task.getListener().fetchProgress(task, blockIndex, value);
    }
}
