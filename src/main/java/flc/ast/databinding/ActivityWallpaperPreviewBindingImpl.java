/*
 * Binds the wallpaper preview screen by forwarding the image, thumb, title and description to
 * ActivityWallpaperPreviewBinding in that order. One dirty flag, read and written under the
 * instance lock, records whether a rebind is pending. executeBindings only clears that flag,
 * because there are no variables or observed fields to apply.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityWallpaperPreviewBindingImpl extends ActivityWallpaperPreviewBinding {

    /**
     * Four view ids map to binding indices 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131296797, 1);
        sViewsWithIds.put(2131296798, 2);
        sViewsWithIds.put(2131297980, 3);
        sViewsWithIds.put(2131298020, 4);
    }

    public ActivityWallpaperPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView previewImage, ImageView previewThumb, TextView previewTitle, TextView previewDesc) {
        super(bindingComponent, root, previewImage, previewThumb, previewTitle, previewDesc);
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, and requestRebind is called outside it, so the lock is
        // not held while the rebind is requested.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
