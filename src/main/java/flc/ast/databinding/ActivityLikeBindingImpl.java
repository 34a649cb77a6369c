/*
 * Binds the like screen by forwarding its views unchanged to ActivityLikeBinding. Its only state
 * is a dirty flag that invalidateAll, hasPendingBindings and executeBindings share under the
 * instance lock. A rebind clears that flag without changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityLikeBindingImpl extends ActivityLikeBinding {

    /**
     * Four view ids map to binding indices 1 to 4; the table is built once in the static
     * initializer and shared by all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131296770, 1);
        sViewsWithIds.put(2131298005, 2);
        sViewsWithIds.put(2131297710, 3);
        sViewsWithIds.put(2131297752, 4);
    }

    public ActivityLikeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView likeImage,
            SmartRefreshLayout likeRefreshLayout, StkRecycleView likeRecycler) {
        super(bindingComponent, root, likeImage, likeRefreshLayout, likeRecycler);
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
            // True only between an invalidateAll and the next executeBindings: the flag is 1 after
            // invalidateAll and back to 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id; there is no variable field to store it in.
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
