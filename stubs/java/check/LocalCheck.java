// Stand-in for the download's check of a task's local file against its record (no public OkDownload class takes these).
package check;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;

public class LocalCheck {

    public final DownloadTask task;
    public final BreakpointInfo info;
    public final BreakpointStore store;

    public LocalCheck(DownloadTask task, BreakpointInfo info, BreakpointStore store) {
        this.task = task;
        this.info = info;
        this.store = store;
    }
}
