/*
 * Gives the camera fragment typed access to two panes: a live camera with shot, reverse, filter
 * and sticker controls, and a result pane with back and save. The constructor stores each view
 * unchanged and passes 0 observed fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.valtaza.imgedit.view.StickerView;

/**
 * Camera fragment views, passed in the order of the fields below.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
    /**
     * This is the CameraView from the otaliastudios library; CameraPermissionCallback starts its
     * setup through CameraFragment only once the permission is granted.
     */
    public final CameraView cameraView;
    public final ImageView ivCameraFilter;
    public final ImageView ivCameraReverse;
    /**
     * These are the image controls of the live pane and its tool panel, named for shot, reverse,
     * filter, sticker and their selected marks.
     */
    public final ImageView ivCameraShot;
    public final ImageView ivCameraSticker;
    public final ImageView ivFilterSel;
    public final ImageView ivFuncClose;
    public final ImageView ivResultBack;
    public final ImageView ivResultSave;
    public final ImageView ivRet;
    public final ImageView ivStickerSel;
    /**
     * This is a StickerView from the imgedit package, separate from the camera view.
     */
    public final StickerView stickerView;
    public final LinearLayout llToolPanel;
    public final LinearLayout llBottomBar;
    /**
     * These are two RelativeLayout panes, named for the camera and the result.
     */
    public final RelativeLayout rlCamera;
    public final RelativeLayout rlResult;
    /**
     * There is one list for filters and one for stickers, with tvFilter and tvSticker as their tab
     * texts.
     */
    public final RecyclerView rvFilter;
    public final RecyclerView rvSticker;
    public final TextView tvFilter;
    public final TextView tvSticker;

    /**
     * It takes twenty views by position; ten ImageViews in a row fill positions 2 to 11, so a swap
     * among them compiles without error.
     */
    public FragmentCameraBinding(DataBindingComponent _bindingComponent, View _root, CameraView cameraView, ImageView ivCameraFilter, ImageView ivCameraReverse, ImageView ivCameraShot, ImageView ivCameraSticker, ImageView ivFilterSel, ImageView ivFuncClose, ImageView ivResultBack, ImageView ivResultSave, ImageView ivRet, ImageView ivStickerSel, StickerView stickerView, LinearLayout llToolPanel, LinearLayout llBottomBar, RelativeLayout rlCamera, RelativeLayout rlResult, RecyclerView rvFilter, RecyclerView rvSticker, TextView tvFilter, TextView tvSticker) {
        super(_bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.ivCameraFilter = ivCameraFilter;
        this.ivCameraReverse = ivCameraReverse;
        this.ivCameraShot = ivCameraShot;
        this.ivCameraSticker = ivCameraSticker;
        this.ivFilterSel = ivFilterSel;
        this.ivFuncClose = ivFuncClose;
        this.ivResultBack = ivResultBack;
        this.ivResultSave = ivResultSave;
        this.ivRet = ivRet;
        this.ivStickerSel = ivStickerSel;
        this.stickerView = stickerView;
        this.llToolPanel = llToolPanel;
        this.llBottomBar = llBottomBar;
        this.rlCamera = rlCamera;
        this.rlResult = rlResult;
        this.rvFilter = rvFilter;
        this.rvSticker = rvSticker;
        this.tvFilter = tvFilter;
        this.tvSticker = tvSticker;
    }
}
