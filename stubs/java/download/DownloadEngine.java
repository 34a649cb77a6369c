// Stand-in for the download engine: fetches each task over HTTP on a background thread.
package download;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import ads.bridge.AdEventDispatcher;
import breakpoint.BreakpointInfo;
import cause.EndCause;
import cause.ResumeFailedCause;

public class DownloadEngine {

    private static DownloadEngine instance;

    public static synchronized DownloadEngine getInstance() {
        if (instance == null) instance = new DownloadEngine();
        return instance;
    }

    public void execute(DownloadTask task) {
        new Thread(() -> run(task), "download-" + task.id).start();
    }

    /** Reports every event through the app's dispatcher, which posts to the main thread when the task asks. */
    private static void run(DownloadTask task) {
        DownloadListener dispatcher = (DownloadListener) new AdEventDispatcher(10).delegate;
        dispatcher.taskStart(task);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(task.url).openConnection();
            Map<String, List<String>> request = conn.getRequestProperties();
            dispatcher.connectTrialStart(task, request);
            int code = conn.getResponseCode();
            Map<String, List<String>> response = conn.getHeaderFields();
            dispatcher.connectTrialEnd(task, code, response);
            if (code / 100 != 2) throw new IOException("HTTP " + code);
            dispatcher.downloadFromBeginning(task, new BreakpointInfo(task.id, task.url, task.file), ResumeFailedCause.INFO_DIRTY);
            dispatcher.connectStart(task, 0, request);
            dispatcher.connectEnd(task, 0, code, response);
            dispatcher.fetchStart(task, 0, conn.getContentLengthLong());
            task.file.getParentFile().mkdirs();
            long total = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(task.file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    total += n;
                    dispatcher.fetchProgress(task, 0, n);
                }
            }
            dispatcher.fetchEnd(task, 0, total);
            dispatcher.taskEnd(task, EndCause.COMPLETED, null);
        } catch (IOException e) {
            task.file.delete();
            dispatcher.taskEnd(task, EndCause.ERROR, e);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
