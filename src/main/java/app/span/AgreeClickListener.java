/*
 * Dialog button handler whose kind selects the action. Kind 0 exits the whole app, and any other
 * kind tells the owner's activity that the user agreed to the terms.
 */
package app.span;

import android.content.DialogInterface;

import com.blankj.utilcode.util.AppUtils;

import terms.ActivityRef;

import stark.common.core.base.BaseActivityWithTerms;

public final class AgreeClickListener implements DialogInterface.OnClickListener {

    public final ActivityRef owner;
    public final int kind;

    public AgreeClickListener(ActivityRef owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                AppUtils.exitApp();
                return;
            // owner.activity must be a BaseActivityWithTerms, or the cast throws
            // ClassCastException.
            default:
                ((BaseActivityWithTerms) owner.activity).onUserTermsAgree();
                return;
        }
    }
}
