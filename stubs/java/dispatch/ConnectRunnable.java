// Stand-in for OkDownload's main-thread runnable of connect events.
package dispatch;

import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.DownloadTask;

/** kind 1: connectStart(task, value = blockIndex, headers); kind 0: connectTrialEnd(task, value = responseCode, headers). */
public class ConnectRunnable implements Runnable {

    private final DownloadTask task;
    private final int value;
    private final int kind;
    private final Map<String, List<String>> headers;

    public ConnectRunnable(DownloadTask task, int value, int kind, Map<String, List<String>> headers) {
        this.task = task;
        this.value = value;
        this.kind = kind;
        this.headers = headers;
    }

    @Override
    public void run() {
        if (kind == 1) task.getListener().connectStart(task, value, headers);
        else task.getListener().connectTrialEnd(task, value, headers);
    }
}
