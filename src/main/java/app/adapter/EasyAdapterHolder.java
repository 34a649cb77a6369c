/*
 * Holds one EasyAdapter in a public final field and exposes it as an AdapterBinder.
 */
package app.adapter;

import com.lxj.easyadapter.EasyAdapter;

public final class EasyAdapterHolder implements AdapterBinder {

    public final EasyAdapter adapter;

    public EasyAdapterHolder(EasyAdapter adapter) {
        this.adapter = adapter;
    }
}
