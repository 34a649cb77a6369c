/*
 * Home screen with three tab labels and an entry to the like list. initView registers this
 * activity as the click listener of all four labels, and onClickCallback handles the clicks. Each
 * tab click builds a fresh fragment, and showTab recolours the labels and swaps that fragment into
 * the container. initData opens on the wallpaper tab.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.WallpaperFragment;

/**
 * Home screen: three tabs (wallpapers, drawing, camera) and an entry to the like list.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvWallpaper.setOnClickListener(this);
        mDataBinding.tvDraw.setOnClickListener(this);
        mDataBinding.tvCamera.setOnClickListener(this);
        mDataBinding.tvLike.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showTab(mDataBinding.tvWallpaper, new WallpaperFragment());
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvWallpaper:
                // Every click, even on the tab already shown, builds a new fragment, and replace
                // discards the old one with its state.
                showTab(mDataBinding.tvWallpaper, new WallpaperFragment());
                break;
            case R.id.tvDraw:
                showTab(mDataBinding.tvDraw, new DrawFragment());
                break;
            case R.id.tvCamera:
                showTab(mDataBinding.tvCamera, new CameraFragment());
                break;
            case R.id.tvLike:
                startActivity(LikeActivity.class);
                break;
        }
    }

    private void showTab(TextView tab, Fragment fragment) {
        // tvLike is left out because it opens a screen instead of selecting a tab, so its colour
        // is never changed here.
        mDataBinding.tvWallpaper.setTextColor(Color.parseColor("#B1B1B1"));
        mDataBinding.tvDraw.setTextColor(Color.parseColor("#B1B1B1"));
        mDataBinding.tvCamera.setTextColor(Color.parseColor("#B1B1B1"));
        tab.setTextColor(Color.parseColor("#161515"));
        // commitNow applies the swap before returning, so the new fragment is attached by the time
        // showTab ends.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commitNow();
    }
}
