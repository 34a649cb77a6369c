// Stand-in for the download engine's check of a task's local file against its record.
package check;

import breakpoint.BreakpointInfo;
import breakpoint.BreakpointStore;
import download.DownloadTask;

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
