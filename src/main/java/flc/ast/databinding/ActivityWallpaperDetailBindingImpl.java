/*
 * Binds the wallpaper detail screen by passing two images and three text views positionally to
 * ActivityWallpaperDetailBinding. A dirty flag guarded by the instance lock is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings. No view is updated on
 * rebind, because no variables exist.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding indices
    static {
        // Five view ids map to binding indices 1 to 5; the table is filled once per class load.
        sViewsWithIds.put(2131296797, 1);
        sViewsWithIds.put(2131296796, 2);
        sViewsWithIds.put(2131298023, 3);
        sViewsWithIds.put(2131298025, 4);
        sViewsWithIds.put(2131298024, 5);
    }

    /**
     * The two ImageViews come first and the three TextViews follow, in the same order the parent
     * constructor receives them; same-typed views can only be told apart by position.
     */
    public ActivityWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView imageView1, ImageView imageView2, TextView textView1, TextView textView2, TextView textView3) {
        super(bindingComponent, root, imageView1, imageView2, textView1, textView2, textView3);
    }

    @Override
    public final void invalidateAll() {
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
