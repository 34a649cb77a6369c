// Stand-in for the maker's framework terms gate: asks once for agreement to the privacy policy and terms.
package stark.common.core.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;

import app.span.AgreeClickListener;
import app.span.AgreementSpan;
import app.span.SpanStyle;
import terms.ActivityRef;

public abstract class BaseActivityWithTerms extends AppCompatActivity {

    public static final String PREFS = "stk_terms";
    public static final String KEY_AGREED = "agreed";

    /** The agreement dialog, or null when the terms were agreed before. */
    public AlertDialog mTermsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // utilcode follows this application's activities (exitApp finishes them, the permission helper asks the top one).
        Utils.init(getApplication());
        super.onCreate(savedInstanceState);
        if (getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean(KEY_AGREED, false)) {
            onUserTermsAgree();
            return;
        }
        ActivityRef ref = new ActivityRef(this);
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用！请阅读并同意");
        text.append("《隐私政策》", new AgreementSpan(ref, 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append("和");
        text.append("《用户协议》", new AgreementSpan(ref, 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append("后开始使用。");
        TextView message = new TextView(this);
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        message.setPadding(pad, pad, pad, 0);
        message.setText(text);
        message.setMovementMethod(LinkMovementMethod.getInstance());
        SpanStyle style = new SpanStyle();
        mTermsDialog = new AlertDialog.Builder(this)
                .setTitle("用户协议和隐私政策")
                .setView(message)
                .setCancelable(false)
                .setPositiveButton("同意", new AgreeClickListener(ref, 1))
                .setNegativeButton(style.text, new AgreeClickListener(ref, 0))
                .show();
        mTermsDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(style.color);
    }

    /** Stores the agreement; subclasses go on from here. */
    public void onUserTermsAgree() {
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply();
    }
}
