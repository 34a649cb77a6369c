// Stand-in for the maker's camera kit altimeter help dialog: its posted runnable closes it.
package com.valtaza.camera.kit.height;

import android.app.Dialog;
import android.content.Context;

public class AltimeterHelpDialog extends Dialog {

    public AltimeterHelpDialog(Context context) {
        super(context);
    }

    public static void runPosted(AltimeterHelpDialog dialog) {
        dialog.dismiss();
    }
}
