/*
 * Shows one wallpaper, taken from the static wallpaperBean, and offers save, download and preview
 * buttons. Save and download each start a Downloader task into public storage, and the preview
 * opens WallpaperPreviewActivity, which reads the same static bean. Both activities dereference
 * the bean in initView, so it must be set before either one starts.
 */
package flc.ast.activity;

import android.view.View;

import listener.WallpaperSaveListener;
import listener.WallpaperDownloadListener;

import com.bumptech.glide.Glide;
import com.valtaza.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWallpaperDetailBinding;

import stark.common.bean.StkResBean;

public class WallpaperDetailActivity extends BaseAc<ActivityWallpaperDetailBinding> {

    /**
     * Shared with WallpaperPreviewActivity; callers assign it before starting this screen.
     */
    public static StkResBean wallpaperBean;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // These three buttons send their clicks to onClickCallback, while the back button uses its
        // own lambda.
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivDownload.setOnClickListener(this);
        mDataBinding.ivPreview.setOnClickListener(this);
        Glide.with(mContext).load(wallpaperBean.getUrl()).into(mDataBinding.ivWallpaper);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                // The file name is the current epoch time in milliseconds followed by ".jpg".
                Downloader
                        .newTask(mContext)
                        .url(wallpaperBean.getUrl())
                        .saveToPublic(true)
                        .fileName(System.currentTimeMillis() + ".jpg")
                        .start(new WallpaperSaveListener(this));
                break;
            case R.id.ivDownload:
                // Same task as the ivSave branch; only the listener that receives the result
                // differs.
                Downloader
                        .newTask(mContext)
                        .url(wallpaperBean.getUrl())
                        .saveToPublic(true)
                        .fileName(System.currentTimeMillis() + ".jpg")
                        .start(new WallpaperDownloadListener(this));
                break;
            case R.id.ivPreview: // 预览
                startActivity(WallpaperPreviewActivity.class);
                break;
        }
    }
}
