/*
 * Handles a tap on a swatch in the picker's horizontal color list. It parses the tapped item's
 * color string and hands the color to the gradient view in the picker's binding. It does not write
 * the picker's mColor itself.
 */
package com.valtaza.colorpicker.lib;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.colorpicker.lib.adapter.ColorAdapter;

public final class ColorItemClickListener implements OnItemClickListener {
    public final ColorPicker picker;
    public final ColorAdapter adapter;

    public ColorItemClickListener(ColorPicker picker, ColorAdapter adapter) {
        this.picker = picker;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter adapter,
                                  @NonNull View view,
                                  int position) {
        // this.adapter is the ColorAdapter given to the constructor, not the callback's adapter
        // parameter, which shadows it; the item must be a string Color.parseColor accepts.
        picker.mDataBinding.colorGradientView.setColor(Color.parseColor(this.adapter.getItem(position)));
    }
}
