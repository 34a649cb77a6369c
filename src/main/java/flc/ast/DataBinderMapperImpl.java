/*
 * Maps this module's ten layouts to their hand-built binding classes for the data binding runtime.
 * getDataBinder turns an app-wide layout id into a local index through the lookup table and checks
 * the root's layout tag. It then has mapBindings gather the layout's views into an array and casts
 * the array slots into the binding constructor; bound attaches the result to its root. getLayoutId
 * runs the reverse lookup from tag to layout id, and collectDependencies chains the colour picker
 * and base adapter mappers for layouts defined elsewhere.
 */
package flc.ast;

import static androidx.databinding.DataBinderMapperImpl.mapBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valtaza.imgedit.view.StickerView;
import com.vilyever.drawingview.DrawingView;
import com.youth.banner.Banner;

import flc.ast.databinding.*;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The app's data binding mapper, written by hand in the shape of the colour picker's: one branch a
 * layout, casting the mapped views in the order the Impl constructor takes them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 and double as indices into NAMES and LAYOUTS, so all three must keep
     * the same order. 0 is reserved for not found.
     */
    private static final int LAYOUT_ACTIVITYCHOICE = 1;
    private static final int LAYOUT_ACTIVITYDRAW = 2;
    private static final int LAYOUT_ACTIVITYHOME = 3;
    private static final int LAYOUT_ACTIVITYLIKE = 4;
    private static final int LAYOUT_ACTIVITYRECOMMEND = 5;
    private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 6;
    private static final int LAYOUT_ACTIVITYWALLPAPERPREVIEW = 7;
    private static final int LAYOUT_FRAGMENTCAMERA = 8;
    private static final int LAYOUT_FRAGMENTDRAW = 9;
    private static final int LAYOUT_FRAGMENTWALLPAPER = 10;

    /** Layout names by local id; the root of each layout carries the tag "layout/<name>_0". */
    private static final String[] NAMES = {null, "activity_choice", "activity_draw", "activity_home",
            "activity_like", "activity_recommend", "activity_wallpaper_detail", "activity_wallpaper_preview",
            "fragment_camera", "fragment_draw", "fragment_wallpaper"};

    /** Maps app-wide layout ids to local ids; a missing key yields 0 (not a layout of this module). */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    /**
     * Slot 0 holds 0 and is skipped by the static loop, so no layout maps to local id 0.
     */
    private static final int[] LAYOUTS = {0, R.layout.activity_choice, R.layout.activity_draw,
            R.layout.activity_home, R.layout.activity_like, R.layout.activity_recommend,
            R.layout.activity_wallpaper_detail, R.layout.activity_wallpaper_preview, R.layout.fragment_camera,
            R.layout.fragment_draw, R.layout.fragment_wallpaper};

    static {
        // Starting at 1 keeps the placeholder out of the table. If a resource id appeared twice,
        // only its last index would be kept.
        for (int i = 1; i < LAYOUTS.length; i++) {
            INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i);
        }
    }

    /**
     * Returns null, not an error, for layouts outside this module. For its own layouts, a missing
     * or wrong root tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_home yields 3. A layout from another module yields 0 and
        // returns null, so the runtime can try the dependency mappers.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // Without the tag the root cannot be matched to this layout's bindings, so a
        // RuntimeException is raised rather than returning a half-built binding.
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // For local id 3 the expected tag is layout/activity_home_0. Any other tag means the view
        // came from a different layout.
        if (!("layout/" + NAMES[localizedLayoutId] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES[localizedLayoutId] + " is invalid. Received: " + tag);
        }
        // Slot i of b holds the view whose id the Impl's sViewsWithIds maps to i, or the view
        // tagged binding_i. Slot 0 is the root.
        Object[] b;
        // Each count passed to mapBindings sets the array length, so it must exceed the highest
        // slot the constructor reads. The draw screen's 33, for example, covers slots up to 32.
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYCHOICE:
                b = mapBindings(component, view, 5, ActivityChoiceBindingImpl.sViewsWithIds);
                return bound(new ActivityChoiceBindingImpl(component, view, (ImageView) b[1],
                        (SmartRefreshLayout) b[3], (StkRecycleView) b[4], (TextView) b[2]), b, view);
            case LAYOUT_ACTIVITYDRAW:
                // Slot 2, the save text, is found by its "binding_2" tag (its id ivSave is the detail
                // screen's number).
                b = mapBindings(component, view, 33, ActivityDrawBindingImpl.sViewsWithIds);
                return bound(new ActivityDrawBindingImpl(component, view, (ImageView) b[1], (ImageView) b[24],
                        (ImageView) b[12], (ImageView) b[9], (ImageView) b[15], (ImageView) b[18], (ImageView) b[5],
                        (ImageView) b[7], (ImageView) b[8], (ImageView) b[21], (LinearLayout) b[25],
                        (LinearLayout) b[22], (LinearLayout) b[10], (LinearLayout) b[13], (LinearLayout) b[16],
                        (LinearLayout) b[19], (LinearLayout) b[30], (LinearLayout) b[28], (DrawingView) b[6],
                        (RelativeLayout) b[4], (RecyclerView) b[32], (RecyclerView) b[27], (RecyclerView) b[31],
                        (SeekBar) b[26], (SeekBar) b[29], (TextView) b[23], (TextView) b[11], (TextView) b[14],
                        (TextView) b[17], (StkTextView) b[2], (TextView) b[20]), b, view);
            case LAYOUT_ACTIVITYHOME:
                b = mapBindings(component, view, 6, ActivityHomeBindingImpl.sViewsWithIds);
                return bound(new ActivityHomeBindingImpl(component, view, (FrameLayout) b[1], (TextView) b[4],
                        (TextView) b[3], (TextView) b[5], (TextView) b[2]), b, view);
            case LAYOUT_ACTIVITYLIKE:
                b = mapBindings(component, view, 5, ActivityLikeBindingImpl.sViewsWithIds);
                return bound(new ActivityLikeBindingImpl(component, view, (ImageView) b[1],
                        (SmartRefreshLayout) b[3], (StkRecycleView) b[4]), b, view);
            case LAYOUT_ACTIVITYRECOMMEND:
                b = mapBindings(component, view, 3, ActivityRecommendBindingImpl.sViewsWithIds);
                // The banner is the first constructor argument but sits in slot 2. The cast order
                // follows the constructor, not the slot order.
                return bound(new ActivityRecommendBindingImpl(component, view, (Banner) b[2], (ImageView) b[1]), b, view);
            case LAYOUT_ACTIVITYWALLPAPERDETAIL:
                b = mapBindings(component, view, 6, ActivityWallpaperDetailBindingImpl.sViewsWithIds);
                return bound(new ActivityWallpaperDetailBindingImpl(component, view, (ImageView) b[2], (ImageView) b[1],
                        (TextView) b[3], (TextView) b[5], (TextView) b[4]), b, view);
            case LAYOUT_ACTIVITYWALLPAPERPREVIEW:
                b = mapBindings(component, view, 5, ActivityWallpaperPreviewBindingImpl.sViewsWithIds);
                return bound(new ActivityWallpaperPreviewBindingImpl(component, view, (ImageView) b[1], (ImageView) b[2],
                        (TextView) b[3], (TextView) b[4]), b, view);
            case LAYOUT_FRAGMENTCAMERA:
                b = mapBindings(component, view, 22, FragmentCameraBindingImpl.sViewsWithIds);
                return bound(new FragmentCameraBindingImpl(component, view, (CameraView) b[2], (ImageView) b[17],
                        (ImageView) b[4], (ImageView) b[16], (ImageView) b[14], (ImageView) b[10], (ImageView) b[6],
                        (ImageView) b[20], (ImageView) b[21], (ImageView) b[19], (ImageView) b[8], (StickerView) b[3],
                        (LinearLayout) b[5], (LinearLayout) b[13], (RelativeLayout) b[1], (RelativeLayout) b[18],
                        (RecyclerView) b[12], (RecyclerView) b[11], (TextView) b[9], (TextView) b[7]), b, view);
            case LAYOUT_FRAGMENTDRAW:
                b = mapBindings(component, view, 8, FragmentDrawBindingImpl.sViewsWithIds);
                return bound(new FragmentDrawBindingImpl(component, view, (StkEvent1Container) b[1],
                        (StkEvent5Container) b[7], (ImageView) b[2], (RecyclerView) b[6], (RecyclerView) b[5],
                        (TextView) b[4], (TextView) b[3]), b, view);
            // In practice this branch serves only local id 10, because every value outside 1 to 10
            // already returned null above.
            default:
                b = mapBindings(component, view, 10, FragmentWallpaperBindingImpl.sViewsWithIds);
                return bound(new FragmentWallpaperBindingImpl(component, view, (StkEvent1Container) b[1],
                        (StkEvent5Container) b[9], (ImageView) b[5], (ImageView) b[2], (ImageView) b[3],
                        (ImageView) b[4], (RecyclerView) b[8], (RecyclerView) b[6], (TextView) b[7]), b, view);
        }
    }

    /** Clears the root's layout tag, then ties the binding to the root and schedules the first pass. */
    private static ViewDataBinding bound(ViewDataBinding binding, Object[] bindings, View view) {
        ((View) bindings[0]).setTag(null);
        // setRootTag stores the binding on the root so it can be found from the view later.
        // invalidateAll then marks it dirty and requests the first executeBindings.
        androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts has a multi-root form.
        return null;
    }

    /**
     * Reverse of getDataBinder's tag check: turns layout/<name>_0 back into the app-wide layout
     * id.
     */
    @Override
    public int getLayoutId(String tag) {
        // Zero is the not-found result.
        for (int i = 1; i < NAMES.length; i++) {
            // A linear scan over ten names. A tag from another module's layout, or a null tag,
            // falls through to 0.
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is the data binding "_all" property marker; the layouts have no variables.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lets the data binding runtime consult these mappers for layouts not handled here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new com.valtaza.colorpicker.lib.DataBinderMapperImpl());
        // Both mappers are created anew on each call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
