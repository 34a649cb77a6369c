/*
 * Binds the recommend screen by handing the Banner and the image to ActivityRecommendBinding. It
 * manages one dirty flag: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * resets it to 0. With no variables or observed fields, a rebind writes nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

public class ActivityRecommendBindingImpl extends ActivityRecommendBinding {

    /**
     * Two view resource ids map to binding indices 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131296776, 1);
        sViewsWithIds.put(2131296367, 2);
    }

    public ActivityRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Banner recommendBanner,
            ImageView recommendImage) {
        super(bindingComponent, root, recommendBanner, recommendImage);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field changes are observed.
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
