// Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup, not served).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A popup holding one text input.
 */
public class InputConfirmPopupView extends FrameLayout {

    public final EditText et_input;

    /**
     * The input exists from construction here; XPopup's popup finds it in its layout on create.
     */
    public InputConfirmPopupView(Context context) {
        super(context);
        et_input = new EditText(context);
        addView(et_input);
    }

    /** Posted when the popup shows: moves the focus to its input. */
    public static void a(InputConfirmPopupView popup) {
        popup.et_input.requestFocus();
    }
}
