/*
 * Clickable text span: kind 0 opens the asset privacy page and any other kind opens the asset
 * terms page, each through the owner's activity. Every kind draws its text without an underline.
 */
package app.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import terms.ActivityRef;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.base.BaseActivityWithTerms;

public final class AgreementSpan extends ClickableSpan {

    public final int kind;
    public final ActivityRef owner;

    public AgreementSpan(ActivityRef owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View widget) {
        switch (kind) {
            case 0:
                // Both branches cast owner.activity to BaseActivityWithTerms, so any other
                // activity type throws ClassCastException.
                BaseWebviewActivity.openAssetPrivacy((BaseActivityWithTerms) owner.activity);
                return;
            default:
                BaseWebviewActivity.openAssetTerms((BaseActivityWithTerms) owner.activity);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // There is no super call, so ClickableSpan's link colour is not applied either, and the
        // text keeps the paint's existing colour.
        switch (kind) {
            case 0:
                ds.setUnderlineText(false);
                break;
            default:
                ds.setUnderlineText(false);
        }
    }
}
