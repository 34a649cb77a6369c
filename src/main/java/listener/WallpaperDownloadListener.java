/*
 * Toasts the outcome of a Downloader job on the wallpaper detail screen: a fixed line on success,
 * or the failure line followed by the downloader's message.
 */
package listener;

import android.widget.Toast;

import com.valtaza.downloader.Downloader;

import java.io.File;

import flc.ast.activity.WallpaperDetailActivity;

/**
 * Tells the user whether downloading the wallpaper worked.
 */
public class WallpaperDownloadListener implements Downloader.Listener {

    /**
     * The activity serves as the Context for both toasts.
     */
    private final WallpaperDetailActivity activity;

    public WallpaperDownloadListener(WallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File file) {
        Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailed(String msg) {
        // The message is appended as given, so a null msg shows as the text null.
        Toast.makeText(activity, "下载失败: " + msg, Toast.LENGTH_SHORT).show();
    }
}
