// Stand-in for the download engine's task: what to fetch, where to write it, and who hears about it.
package download;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class DownloadTask {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public final int id = NEXT_ID.getAndIncrement();
    public final String url;
    public final File file;
    public final boolean callbackOnUiThread;
    public final DownloadListener listener;
    /** Minimum time between progress callbacks in ms; 0 reports every chunk. */
    public long callbackInterval;
    public final AtomicLong lastCallbackTime = new AtomicLong();

    public DownloadTask(String url, File file, boolean callbackOnUiThread, DownloadListener listener) {
        this.url = url;
        this.file = file;
        this.callbackOnUiThread = callbackOnUiThread;
        this.listener = listener;
    }
}
