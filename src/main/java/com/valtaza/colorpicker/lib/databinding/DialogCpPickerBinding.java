package com.valtaza.colorpicker.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.colorpicker.lib.view.ColorGradientView;

/**
 * Holds the gradient view and the preset colour list of the picker dialog, each set once.
 */
public abstract class DialogCpPickerBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so callers may keep references to them.
     */
    public final ColorGradientView colorGradientView;
    public final RecyclerView recyclerView;

    public DialogCpPickerBinding(DataBindingComponent _bindingComponent, View _root, ColorGradientView colorGradientView, RecyclerView recyclerView) {
        // Zero observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.colorGradientView = colorGradientView;
        this.recyclerView = recyclerView;
    }
}
