// Stand-in for the maker's downloader library: fetches a URL into a file on the download engine.
package com.valtaza.downloader;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.List;
import java.util.Map;

import breakpoint.BreakpointInfo;
import cause.EndCause;
import cause.ResumeFailedCause;
import download.DownloadEngine;
import download.DownloadListener;
import download.DownloadTask;

/** One download request; it is also its task's listener and hands the end result to the app's Listener. */
public class Downloader implements DownloadListener {

    /** Result of a download, called on the main thread. */
    public interface Listener {

        void onSuccess(File file);

        void onFailed(String msg);
    }

    private final Context context;
    private String url;
    private boolean saveToPublic;
    private String fileName;
    private Listener listener;

    private Downloader(Context context) {
        this.context = context;
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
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
        DownloadEngine.getInstance().execute(new DownloadTask(url, new File(dir, fileName), true, this));
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        if (cause == EndCause.COMPLETED) listener.onSuccess(task.file);
        else listener.onFailed(realCause.getMessage());
    }

    @Override
    public void taskStart(DownloadTask task) {
    }

    @Override
    public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeader) {
    }

    @Override
    public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeader) {
    }

    @Override
    public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
    }

    @Override
    public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeader) {
    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeader) {
    }

    @Override
    public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {
    }

    @Override
    public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
    }

    @Override
    public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
    }
}
