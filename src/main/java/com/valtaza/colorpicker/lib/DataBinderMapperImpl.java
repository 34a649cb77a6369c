/*
 * Resolves data binding objects for this library's only layout, dialog_cp_picker. A layout id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local constant. The root view's tag must
 * then match the layout's tag string before its views are collected and wrapped in a
 * DialogCpPickerBindingImpl. Tag strings map back to layout ids through LayoutIdMap, and property
 * ids map to names through BrIdMap. Layouts belonging to other modules are left to the mappers
 * that collectDependencies returns.
 */
package com.valtaza.colorpicker.lib;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.colorpicker.lib.databinding.DialogCpPickerBindingImpl;
import com.valtaza.colorpicker.lib.view.BrightnessGradientView;
import com.valtaza.colorpicker.lib.view.ColorGradientView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.StkTextView;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGCPPICKER = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_picker, LAYOUT_DIALOGCPPICKER);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it lacks, so any layout not registered here skips the
    // branch and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_DIALOGCPPICKER) {
        if ("layout/dialog_cp_picker_0".equals(tag)) {
          // mapBindings fills an array of 8 views laid out by sViewsWithIds; slot 0 is the root
          // LinearLayout and slots 1 to 7 are the child views cast below.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, DialogCpPickerBindingImpl.sViewsWithIds);
          BrightnessGradientView brightnessGradientView = (BrightnessGradientView) bindings[3];
          ColorGradientView colorGradientView = (ColorGradientView) bindings[1];
          EditText etColor = (EditText) bindings[5];
          RecyclerView recyclerView = (RecyclerView) bindings[4];
          TextView firstTextView = (TextView) bindings[6];
          StkTextView stkTextView = (StkTextView) bindings[2];
          TextView lastTextView = (TextView) bindings[7];
          DialogCpPickerBindingImpl binding = new DialogCpPickerBindingImpl(component, view, colorGradientView, recyclerView);
          // -1L sets every dirty bit, so all bindings count as changed on the first pass.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // Attaches the binding to the root view so a later lookup for that view returns this
          // object.
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // A registered layout whose root tag is anything other than "layout/dialog_cp_picker_0" is
        // rejected here.
        throw new IllegalArgumentException("The tag for dialog_cp_picker is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For several root views this returns null for a null or empty array, and also after a
    // successful tag check, because no layout here is bound from several roots.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }
}
