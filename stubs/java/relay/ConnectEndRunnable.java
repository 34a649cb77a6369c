// Stand-in for OkDownload's main-thread runnable of connectEnd.
package relay;

import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.DownloadTask;

public class ConnectEndRunnable implements Runnable {

    private final DownloadTask task;
    private final int blockIndex;
    private final int responseCode;
    private final Map<String, List<String>> responseHeader;

    public ConnectEndRunnable(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeader) {
        this.task = task;
        this.blockIndex = blockIndex;
        this.responseCode = responseCode;
        this.responseHeader = responseHeader;
    }

    @Override
    public void run() {
        task.getListener().connectEnd(task, blockIndex, responseCode, responseHeader);
    }
}
