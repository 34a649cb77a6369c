// Stand-in for the maker's framework TextWatcher base: only afterTextChanged is left to subclasses.
package stark.common.basic.view;

import android.text.TextWatcher;

public abstract class StkTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
