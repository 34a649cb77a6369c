/*
 * Concrete home binding with no variables or expressions. Its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears, so hasPendingBindings answers true between those
 * two calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * This static id-to-index table is filled once at class load and is shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding indices
    static {
        // The indices run 1 to 5: container first, then wallpaper, draw, camera and like.
        sViewsWithIds.put(R.id.flContainer, 1);
        sViewsWithIds.put(R.id.tvWallpaper, 2);
        sViewsWithIds.put(R.id.tvDraw, 3);
        sViewsWithIds.put(R.id.tvCamera, 4);
        sViewsWithIds.put(R.id.tvLike, 5);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flContainer,
            TextView tvCamera, TextView tvDraw, TextView tvLike, TextView tvWallpaper) {
        super(bindingComponent, root, flContainer, tvCamera, tvDraw, tvLike, tvWallpaper);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is used, set under the same lock on this object that the
                // other methods take.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled through ViewDataBinding after the lock is released, and it ends
        // in executeBindings.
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
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
