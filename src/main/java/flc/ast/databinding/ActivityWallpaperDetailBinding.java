/*
 * Gives the wallpaper detail screen typed access to its back button, its wallpaper image and three
 * action texts. Each is set once by the constructor, with no observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the back button, the wallpaper and the three action texts, each set once.
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivWallpaper;
    /**
     * Despite their iv prefix, ivDownload, ivPreview and ivSave are TextViews, so ImageView calls
     * do not apply to them.
     */
    public final TextView ivDownload;
    public final TextView ivPreview;
    public final TextView ivSave;

    public ActivityWallpaperDetailBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, ImageView ivWallpaper, TextView ivDownload, TextView ivPreview, TextView ivSave) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivWallpaper = ivWallpaper;
        this.ivDownload = ivDownload;
        this.ivPreview = ivPreview;
        this.ivSave = ivSave;
    }
}
