package com.valtaza.colorpicker.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * sColorStrs is a mutable ArrayList, so any change to it alters the presets for every picker.
 */
public final class CpConst {

    /**
     * Preset colours of the picker; each must be parseable by Color.parseColor.
     */
    public static final List<String> sColorStrs = new ArrayList<>(Arrays.asList(
            "#000000", "#FFFFFF", "#9E9E9E", "#F44336", "#FF9800", "#FFEB3B",
            "#4CAF50", "#00BCD4", "#2196F3", "#3F51B5", "#9C27B0", "#E91E63"));
}
