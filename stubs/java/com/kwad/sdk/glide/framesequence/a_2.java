// Stand-in for a shrunk helper of the Kuaishou ad SDK (event params and logging).
package com.kwad.sdk.glide.framesequence;

import android.util.Log;
import android.util.SparseArray;

public final class a_2 {

    /** Puts the event code under codeKey and the expected result type under typeKey. */
    public static void j(int code, SparseArray<Object> params, int codeKey, int typeKey, Class<?> type) {
        params.put(codeKey, code);
        params.put(typeKey, type);
    }

    public static void r(String msg, Object obj) {
        Log.d("adn", msg + obj);
    }
}
