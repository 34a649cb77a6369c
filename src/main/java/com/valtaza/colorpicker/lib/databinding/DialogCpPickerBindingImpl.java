/*
 * Concrete binding for the picker dialog's layout, which has no variables or expressions. A single
 * dirty flag tells the data binding runtime whether a rebind is pending, and the binding pass does
 * nothing but clear that flag.
 */
package com.valtaza.colorpicker.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.colorpicker.lib.R;
import com.valtaza.colorpicker.lib.view.ColorGradientView;

public class DialogCpPickerBindingImpl extends DialogCpPickerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to the binding indices that the colour picker's DataBinderMapperImpl reads
    static {
        sViewsWithIds.put(R.id.color_gradient_view, 1);
        sViewsWithIds.put(R.id.view_color, 2);
        sViewsWithIds.put(R.id.brightness_gradient_view, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.et_color, 5);
        sViewsWithIds.put(R.id.view_cancel, 6);
        sViewsWithIds.put(R.id.view_confirm, 7);
    }

    public DialogCpPickerBindingImpl(DataBindingComponent bindingComponent, View root,
            ColorGradientView colorGradientView, RecyclerView recyclerView) {
        super(bindingComponent, root, colorGradientView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty. requestRebind then schedules
                // executeBindings, which clears the flag again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll has run without a later executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything.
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
            // There is nothing to bind, so the pass only clears the flag, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
