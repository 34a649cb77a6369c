/*
 * Debounces edits to the picker's color field. Each change cancels the pending parse and queues a
 * ColorParseTask with the trimmed text 100 ms later.
 */
package com.valtaza.colorpicker.lib;

import android.text.Editable;

import stark.common.basic.view.StkTextWatcher;

public final class ColorTextWatcher extends StkTextWatcher {
    public final BaseColorPicker picker;

    public ColorTextWatcher(BaseColorPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Clearing every callback on the picker's handler means only the last edit within 100 ms
        // gets parsed. Typing "#FF0" then "#FF00" quickly parses just "#FF00".
        picker.mHandler.removeCallbacksAndMessages(null);
        String string = editable.toString().trim();
        picker.mHandler.postDelayed(new ColorParseTask(this, string), 100);
    }
}
