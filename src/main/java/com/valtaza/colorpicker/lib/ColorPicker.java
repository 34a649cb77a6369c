/*
 * A bottom dialog color picker built on the dialog_cp_picker layout. BaseColorPicker wires the
 * gradient, brightness, preview, text field and button views. This class adds a horizontal row of
 * preset swatches from CpConst.sColorStrs. Tapping a swatch goes through ColorItemClickListener to
 * the gradient view, and the gradient view reports colors back through the base class's change
 * callback.
 */
package com.valtaza.colorpicker.lib;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.colorpicker.lib.adapter.ColorAdapter;
import com.valtaza.colorpicker.lib.databinding.DialogCpPickerBinding;

@Keep
public class ColorPicker extends BaseColorPicker<DialogCpPickerBinding> {

    public ColorPicker(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cp_picker;
    }

    @Override
    public void initView(View contentView) {
        // The base setup runs first, so the gradient view already has its listeners and brightness
        // view before any swatch tap reaches it.
        super.initView(contentView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.recyclerView.setLayoutManager(linearLayoutManager);

        ColorAdapter adapter = new ColorAdapter();
        adapter.setOnItemClickListener(new ColorItemClickListener(this, adapter));
        // Each entry in CpConst.sColorStrs is parsed with Color.parseColor when tapped, so every
        // entry needs to be a valid color string.
        adapter.setNewInstance(CpConst.sColorStrs);
        mDataBinding.recyclerView.setAdapter(adapter);
    }
}
