/*
 * Binds the choice screen by handing its four views unchanged to ActivityChoiceBinding. Its only
 * state is one dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it. There are no variables or observed fields, so a rebind
 * changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityChoiceBindingImpl extends ActivityChoiceBinding {

    /**
     * Keys are view resource ids and values are binding indices starting at 1; the table is
     * static, so every instance shares it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131296744, 1);
        sViewsWithIds.put(2131297975, 2);
        sViewsWithIds.put(2131297710, 3);
        sViewsWithIds.put(2131297747, 4);
    }

    public ActivityChoiceBindingImpl(DataBindingComponent bindingComponent, View root, ImageView choiceImage,
            SmartRefreshLayout choiceRefreshLayout, StkRecycleView choiceRecycler, TextView choiceTitle) {
        super(bindingComponent, root, choiceImage, choiceRefreshLayout, choiceRecycler, choiceTitle);
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings read and clear
        // under the same monitor; requestRebind is called after the lock is released.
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
        // Returns true for any id and stores nothing, because the class declares no variable
        // fields.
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
