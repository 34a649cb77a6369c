/*
 * Binds the camera fragment by forwarding twenty views to FragmentCameraBinding in a fixed
 * positional order: a CameraView, ten image views, a StickerView, layouts, recycler views and text
 * views. Beyond that it only tracks a dirty flag. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. No view is written during a
 * rebind, since the class has no variables or observed fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.valtaza.imgedit.view.StickerView;

public class FragmentCameraBindingImpl extends FragmentCameraBinding {

    /**
     * Static map of 21 view resource ids to binding indices 1 through 21, filled once when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131297722, 1);
        sViewsWithIds.put(2131296412, 2);
        sViewsWithIds.put(2131296790, 3);
        sViewsWithIds.put(2131296741, 4);
        sViewsWithIds.put(2131297526, 5);
        sViewsWithIds.put(2131296766, 6);
        sViewsWithIds.put(2131297972, 7);
        sViewsWithIds.put(2131296789, 8);
        sViewsWithIds.put(2131297971, 9);
        sViewsWithIds.put(2131296764, 10);
        sViewsWithIds.put(2131297756, 11);
        sViewsWithIds.put(2131297750, 12);
        sViewsWithIds.put(2131297527, 13);
        sViewsWithIds.put(2131296743, 14);
        sViewsWithIds.put(2131297723, 15);
        sViewsWithIds.put(2131296742, 16);
        sViewsWithIds.put(2131296740, 17);
        sViewsWithIds.put(2131297728, 18);
        sViewsWithIds.put(2131296784, 19);
        sViewsWithIds.put(2131296782, 20);
        sViewsWithIds.put(2131296783, 21);
    }

    /**
     * Each argument goes to the same position in the parent call, so same-typed views such as the
     * ten ImageViews must be passed in exactly this order.
     */
    public FragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
            ImageView imageView9, ImageView imageView10, StickerView stickerView, LinearLayout linearLayout1,
            LinearLayout linearLayout2, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
            RecyclerView recyclerView1, RecyclerView recyclerView2, TextView textView1, TextView textView2) {
        super(bindingComponent, root, cameraView, imageView1, imageView2, imageView3, imageView4, imageView5,
                imageView6, imageView7, imageView8, imageView9, imageView10, stickerView, linearLayout1,
                linearLayout2, relativeLayout1, relativeLayout2, recyclerView1, recyclerView2, textView1, textView2);
    }

    @Override
    public final void invalidateAll() {
        // The flag becomes 1 under the same lock that hasPendingBindings and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means an invalidateAll has not yet been followed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag to 0 is the whole rebind here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
