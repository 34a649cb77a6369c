// Stand-in for OkDownload's main-thread runnable of connectTrialStart.
package mediation;

import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.DownloadTask;

public class TrialStartRunnable implements Runnable {

    private final DownloadTask task;
    private final Map<String, List<String>> requestHeader;

    public TrialStartRunnable(DownloadTask task, Map<String, List<String>> requestHeader) {
        this.task = task;
        this.requestHeader = requestHeader;
    }

    @Override
    public void run() {
        task.getListener().connectTrialStart(task, requestHeader);
    }
}
