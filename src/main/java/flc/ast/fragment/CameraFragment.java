/*
 * Drives a picture-taking screen: it asks for camera permission, lets the user switch lens, pick a
 * colour filter or place a sticker, take a snapshot and save the result. Camera setup lives in the
 * private initCameraView, which nothing in this class calls directly; it is reachable only through
 * the static startCameraView. Likewise, a captured frame reaches setStickerMark only through
 * applyStickerMark. The helpers constructed with this fragment (permission callback, camera
 * listener, bitmap dispatcher, save runnable) get those static entry points, and they share the
 * captured bitmap with the fragment through getRetBitmap and setRetBitmap. The sticker and filter
 * lists share one tool panel, and every tab switch runs clearSelection before highlighting one
 * tab.
 */
package flc.ast.fragment;

import camera.CameraEventListener;
import camera.WidthSizeFilter;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import tasks.CameraPermissionCallback;
import tasks.SaveImageRunnable;

import ads.bridge.AdEventDispatcher;

import flc.ast.adapter.CameraFilterAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.MyCameraFilterBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.databinding.FragmentCameraBinding;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class CameraFragment extends BaseNoModelFragment<FragmentCameraBinding> {

    /**
     * Bitmap from the last capture, null until something sets it; it is read and written only
     * through the static getRetBitmap and setRetBitmap so that outside helpers can share it with
     * this fragment.
     */
    private Bitmap mRetBitmap;
    private int oldStickerPos = 0;
    private CameraFilterAdapter filterAdapter;
    /**
     * Index of the filter currently marked selected; it starts at 0 to match the first filter
     * bean, which initData creates with its select flag true, so the first click clears the right
     * item.
     */
    private int oldFilterPos = 0;
    private int funcSelPos = 0;

    private StickerAdapter stickerAdapter;
    /**
     * Greys both tab titles and hides both selection marks and both lists; every caller then
     * lights up exactly one tab, so one list at most is visible afterwards.
     */
    private void clearSelection() {
        mDataBinding.tvSticker.setTextColor(Color.parseColor("#A1A1A1"));
        mDataBinding.ivStickerSel.setVisibility(View.GONE);
        mDataBinding.rvSticker.setVisibility(View.GONE);
        mDataBinding.tvFilter.setTextColor(Color.parseColor("#A1A1A1"));
        mDataBinding.ivFilterSel.setVisibility(View.GONE);
        mDataBinding.rvFilter.setVisibility(View.GONE);
    }


    /**
     * Exact equality with no tolerance: a size 1080 wide matches width 1080, but 1079 does not.
     */
    private static boolean isWidthMatch(int width, Size size) {
        return size.getWidth() == width;
    }

    // Static accessors used by the helper classes outside this fragment.
    public static boolean isPictureWidth(int width, Size size) {
        return isWidthMatch(width, size);
    }

    public static Bitmap getRetBitmap(CameraFragment fragment) {
        return fragment.mRetBitmap;
    }

    public static void setRetBitmap(CameraFragment fragment, Bitmap retBitmap) {
        fragment.mRetBitmap = retBitmap;
    }

    /**
     * The only route to the private initCameraView; initData itself only starts the permission
     * request and never configures the camera.
     */
    public static void startCameraView(CameraFragment fragment) {
        fragment.initCameraView();
    }

    /**
     * Routes a finished capture into setStickerMark, which renders it to a bitmap at a capped
     * size.
     */
    public static void applyStickerMark(CameraFragment fragment, PictureResult result) {
        fragment.setStickerMark(result);
    }

    /**
     * Requests CAMERA with a description string and hands the outcome to a
     * CameraPermissionCallback bound to this fragment; the camera view is not configured here.
     */
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(2131755218)).callback(new CameraPermissionCallback(this)).request();
    }
    /**
     * Sets picture-only capture with audio off and binds the camera view to this fragment's
     * lifecycle. The picture size must pass both selectors joined with and: the area can be no
     * larger than the screen's, and the size must pass the WidthSizeFilter built from the screen
     * width. For a 1080x2340 screen the area cap is 2,527,200 pixels.
     */
    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        mDataBinding.cameraView.setAudio(Audio.OFF);
        mDataBinding.cameraView.setLifecycleOwner(this);
        int width = DensityUtil.getWith(super.mContext);
        int height = DensityUtil.getHeight(super.mContext);
        SizeSelector selector = SizeSelectors.maxArea(width * height);
        SizeSelector widthSelector = SizeSelectors.withFilter(new WidthSizeFilter(width, 2));
        selector = SizeSelectors.and(selector, widthSelector);
        mDataBinding.cameraView.setPictureSize(selector);
        // Capture results come back asynchronously through this listener, built with this fragment
        // and 2, not as a return value of any call made here.
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 2));
    }
    
    /**
     * Any facing other than BACK switches to BACK, not only FRONT.
     */
    private void reversalLens() {
        if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }

    }

    /**
     * The progress dialog is shown first; the save work is posted 500 ms later on a Handler bound
     * to the calling thread's Looper, so it runs after the click handler returns rather than
     * inside it.
     */
    private void saveImg() {
        this.showDialog(getString(2131755785));
        (new Handler()).postDelayed(new SaveImageRunnable(this), 500L);
    }
    
    /**
     * Renders the capture at its own size unless its pixel area exceeds the screen's, in which
     * case the screen's width and height are used. For example, a 4000x3000 result (12,000,000
     * pixels) on a 1080x2340 screen (2,527,200 pixels) is requested at 1080x2340, while a 720x1280
     * result (921,600 pixels) keeps its size. The bitmap arrives asynchronously in the dispatcher
     * built with this fragment and 17.
     */
    private void setStickerMark(PictureResult result) {
        int width = result.getSize().getWidth();
        int height = result.getSize().getHeight();
        int screenWidth = DensityUtil.getWith(this.getContext());
        int screenHeight = DensityUtil.getHeight(this.getContext());
        if (width * height > screenWidth * screenHeight) {
            width = screenWidth;
            height = screenHeight;
        }

        result.toBitmap(width, height, new AdEventDispatcher(this, 17));
    }

    /**
     * Starts the permission request, then fills two five-column grids. The five stickers make one
     * row. The filters are the first eight Filters values, each with a new instance, so they wrap
     * into a second row of three. Only the first filter is created selected, which matches
     * oldFilterPos = 0.
     */
    @Override
    public void initData() {
        getPermission();
        ArrayList list = new ArrayList();
        list.add(new MyStickerBean(2131231347, getString(2131755819)));
        list.add(new MyStickerBean(2131231348, getString(2131755820)));
        list.add(new MyStickerBean(2131231349, getString(2131755821)));
        list.add(new MyStickerBean(2131231350, getString(2131755822)));
        list.add(new MyStickerBean(2131231351, getString(2131755823)));
        this.stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setLayoutManager(new GridLayoutManager(this.mContext, 5));
        mDataBinding.rvSticker.setAdapter(this.stickerAdapter);
        this.stickerAdapter.setOnItemClickListener(this);
        this.stickerAdapter.setList(list);
        // A new list is made rather than clearing the old one, so the list already handed to
        // stickerAdapter is left as it is.
        list = new ArrayList();
        list.add(new MyCameraFilterBean(this.getString(2131755057), "#00000000", Filters.values()[0].newInstance(), true));
        list.add(new MyCameraFilterBean(this.getString(2131755058), "#323333", Filters.values()[1].newInstance(), false));
        list.add(new MyCameraFilterBean(this.getString(2131755059), "#C376F3", Filters.values()[2].newInstance(), false));
        list.add(new MyCameraFilterBean(this.getString(2131755060), "#6F7171", Filters.values()[3].newInstance(), false));
        list.add(new MyCameraFilterBean(this.getString(2131755061), "#505151", Filters.values()[4].newInstance(), false));
        list.add(new MyCameraFilterBean(this.getString(2131755062), "#999999", Filters.values()[5].newInstance(), false));
        list.add(new MyCameraFilterBean(this.getString(2131755063), "#513232", Filters.values()[6].newInstance(), false));
        list.add(new MyCameraFilterBean(this.getString(2131755064), "#787A7A", Filters.values()[7].newInstance(), false));
        this.filterAdapter = new CameraFilterAdapter();
        mDataBinding.rvFilter.setLayoutManager(new GridLayoutManager(this.mContext, 5));
        mDataBinding.rvFilter.setAdapter(this.filterAdapter);
        this.filterAdapter.setOnItemClickListener(this);
        this.filterAdapter.setList(list);
    }

    /**
     * Routes each control's click to onClickCallback, which tells the controls apart by view id.
     */
    @Override
    public void initView() {
        mDataBinding.ivCameraReverse.setOnClickListener(this);
        mDataBinding.ivCameraShot.setOnClickListener(this);
        mDataBinding.ivCameraSticker.setOnClickListener(this);
        mDataBinding.ivCameraFilter.setOnClickListener(this);
        mDataBinding.ivFuncClose.setOnClickListener(this);
        mDataBinding.tvSticker.setOnClickListener(this);
        mDataBinding.tvFilter.setOnClickListener(this);
        mDataBinding.ivResultBack.setOnClickListener(this);
        mDataBinding.ivResultSave.setOnClickListener(this);
        // A null listener still makes the bar clickable, so taps on the bar are consumed there
        // instead of reaching the views beneath it.
        mDataBinding.llBottomBar.setOnClickListener(null);
    }

    /**
     * Opening the sticker or filter tool hides the bottom bar, shows the tool panel and selects
     * that tab. The tab titles switch tabs without touching the bar. The close control restores
     * the bar and hides the panel. The result-back control swaps the result view for the camera
     * view.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Opens the tool panel on the filter tab; funcSelPos records 1 for filter and 0 for
            // sticker.
            case 2131296740: {
                
                mDataBinding.llBottomBar.setVisibility(View.GONE);
                mDataBinding.llToolPanel.setVisibility(View.VISIBLE);
                this.funcSelPos = 1;
                clearSelection();
                mDataBinding.tvFilter.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.ivFilterSel.setVisibility(View.VISIBLE);
                mDataBinding.rvFilter.setVisibility(View.VISIBLE);
                break;
            } case 2131296741: {
            this.reversalLens();
            break;
        } case 2131296742: {
            // If a capture is already running, this click does nothing, so two snapshots never
            // overlap.
            if (mDataBinding.cameraView.isTakingPicture()) {
                return;
            }

            // Snapshot capture is asynchronous; its result comes back through the registered
            // camera listener, not here.
            mDataBinding.cameraView.takePictureSnapshot();
            mDataBinding.stickerView.setShowHelpToolFlag(false);
            break;
        } case 2131296743: {
            mDataBinding.llBottomBar.setVisibility(View.GONE);
            mDataBinding.llToolPanel.setVisibility(View.VISIBLE);
            this.funcSelPos = 0;
            this.clearSelection();
            mDataBinding.tvSticker.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.ivStickerSel.setVisibility(View.VISIBLE);
            mDataBinding.rvSticker.setVisibility(View.VISIBLE);
            break;
        } case 2131297972: {
            funcSelPos = 0;
            clearSelection();
            mDataBinding.tvSticker.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.ivStickerSel.setVisibility(View.VISIBLE);
            mDataBinding.rvSticker.setVisibility(View.VISIBLE);
            break;
        } case 2131296783: {
            saveImg();
            break;
        } case 2131296766: {
            mDataBinding.llBottomBar.setVisibility(View.VISIBLE);
            mDataBinding.llToolPanel.setVisibility(View.GONE);
            break;
        } case 2131297971: {
            this.funcSelPos = 1;
            this.clearSelection();
            mDataBinding.tvFilter.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.ivFilterSel.setVisibility(View.VISIBLE);
            mDataBinding.rvFilter.setVisibility(View.VISIBLE);
            break;
        } case 2131296782: {
            mDataBinding.rlCamera.setVisibility(View.VISIBLE);
            mDataBinding.rlResult.setVisibility(View.GONE);
        }
        }

    }

    /**
     * Only the sticker and filter adapters register this callback. A sticker click decodes the
     * item's image resource into a new bitmap on every click and passes it to the sticker view. A
     * filter click moves the selected flag from oldFilterPos to the tapped position, redraws the
     * whole list and applies that item's filter to the camera. Tapping the item that is already
     * selected clears and then resets the same flag, so it stays selected.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?,?> adapter, @NonNull View view, int position) {
        if (adapter == this.stickerAdapter) {
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), this.stickerAdapter.getItem(position).getImg());
            mDataBinding.stickerView.a(bitmap);
        } else {
            if (adapter == this.filterAdapter) {
                this.filterAdapter.getItem(oldFilterPos).setSelect(false);
                this.oldFilterPos = position;
                this.filterAdapter.getItem(position).setSelect(true);
                this.filterAdapter.notifyDataSetChanged();
                mDataBinding.cameraView.setFilter(this.filterAdapter.getItem(position).getFilter());
            }
        }
    }
    
    @Override
    public int onCreate() {
        return 2131492977;
    }

}
