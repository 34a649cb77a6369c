/*
 * Previews the wallpaper from WallpaperDetailActivity.wallpaperBean full-size, with the current
 * date and time written over it. Tapping the thumb goes back.
 */
package flc.ast.activity;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWallpaperPreviewBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WallpaperPreviewActivity extends BaseAc<ActivityWallpaperPreviewBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_preview;
    }

    @Override
    public void initData() {
        // Month, day and short weekday name use the device's default locale, because no Locale is
        // given.
        String date = new SimpleDateFormat("MM月dd日 EE").format(new Date(System.currentTimeMillis()));
        // The time uses a 24-hour clock, so a quarter past nine in the evening shows as 21:15.
        String time = new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis()));
        mDataBinding.previewTitle.setText(date);
        mDataBinding.previewDesc.setText(time);
    }

    @Override
    public void initView() {
        mDataBinding.previewThumb.setOnClickListener(v -> onBackPressed());
        Glide.with(mContext).load(WallpaperDetailActivity.wallpaperBean.getUrl()).into(mDataBinding.previewImage);
    }
}
