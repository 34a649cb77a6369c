// Stand-in for the download engine's listener of task events.
package download;

import java.util.List;
import java.util.Map;

import breakpoint.BreakpointInfo;
import cause.EndCause;
import cause.ResumeFailedCause;

public interface DownloadListener {

    void taskStart(DownloadTask task);

    void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeader);

    void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeader);

    void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause);

    void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info);

    void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeader);

    void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeader);

    void fetchStart(DownloadTask task, int blockIndex, long contentLength);

    void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes);

    void fetchEnd(DownloadTask task, int blockIndex, long contentLength);

    void taskEnd(DownloadTask task, EndCause cause, Exception realCause);
}
