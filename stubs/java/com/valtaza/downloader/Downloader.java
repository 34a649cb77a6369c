// Stand-in for the maker's downloader library: fetches a URL into a file with OkDownload.
package com.valtaza.downloader;

import android.content.Context;
import android.os.Environment;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.io.File;

import ads.bridge.AdEventDispatcher;

/** One download request; it is also its task's listener and hands the end result to the app's Listener. */
public class Downloader extends DownloadListener2 {

    /** Result of a download, called on the main thread. */
    public interface Listener {

        void onSuccess(File file);

        void onFailed(String msg);
    }

    private static boolean installed;

    private final Context context;
    private String url;
    private boolean saveToPublic;
    private String fileName;
    private Listener listener;

    private Downloader(Context context) {
        this.context = context;
    }

    public static Downloader newTask(Context context) {
        install(context);
        return new Downloader(context);
    }

    /** OkDownload reports every event through the app's dispatcher, which posts to the main thread when the task asks. */
    private static synchronized void install(Context context) {
        if (installed) return;
        DownloadListener transmit = (DownloadListener) new AdEventDispatcher(10).delegate;
        OkDownload.setSingletonInstance(new OkDownload.Builder(context.getApplicationContext())
                .callbackDispatcher(new CallbackDispatcher() {
                    @Override
                    public DownloadListener dispatch() {
                        return transmit;
                    }
                }).build());
        installed = true;
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    /** true: the public Pictures folder; false: the app's files folder. */
    public Downloader saveToPublic(boolean saveToPublic) {
        this.saveToPublic = saveToPublic;
        return this;
    }

    public Downloader fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public void start(Listener listener) {
        this.listener = listener;
        File dir = saveToPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getFilesDir();
        new DownloadTask.Builder(url, dir).setFilename(fileName).build().enqueue(this);
    }

    @Override
    public void taskStart(DownloadTask task) {
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        if (cause == EndCause.COMPLETED) listener.onSuccess(task.getFile());
        // OkDownload gives no exception when the file or the same task is already busy; the cause names it then.
        else listener.onFailed(realCause != null ? realCause.getMessage() : cause.name());
    }
}
