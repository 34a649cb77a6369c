/*
 * Maps binding property id 0 to the name "_all", which convertBrIdToString reads.
 */
package com.valtaza.colorpicker.lib;

import android.util.SparseArray;

public abstract class BrIdMap {
    public static final SparseArray<String> brIds;
    static {
        brIds = new SparseArray<>(1);
        brIds.put(0, "_all");
    }
}
