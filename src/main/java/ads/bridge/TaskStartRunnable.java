package ads.bridge;

import com.liulishuo.okdownload.DownloadTask;

/**
 * Posted to the main thread by AdEventDispatcher.taskStart: tells the task's listener the task started.
 */
public class TaskStartRunnable implements Runnable {

    private final DownloadTask task;

    /** kind names the event in the original shared runnable; only taskStart is served here. */
    public TaskStartRunnable(DownloadTask task, int kind) {
        // kind is not kept, so every instance reports taskStart, whatever kind it was given.
        this.task = task;
    }

    @Override
    public void run() {
        // The task's listener must be set before this runs; a null listener throws
        // NullPointerException here.
        task.getListener().taskStart(task);
    }
}
