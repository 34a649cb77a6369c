/*
 * Maps the root tag string of dialog_cp_picker to its layout id; getLayoutId reads this map.
 */
package com.valtaza.colorpicker.lib;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;

    static {
        layoutIds = new HashMap<>(1);
        layoutIds.put("layout/dialog_cp_picker_0", R.layout.dialog_cp_picker);
    }
}
