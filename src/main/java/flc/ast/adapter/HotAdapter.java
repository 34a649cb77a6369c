/*
 * Adapter for StkResBean items. Its constructor registers a StkSingleSpanProvider and a
 * MultiItemProvider, in that order.
 */
package flc.ast.adapter;

import app.ui.MultiItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class HotAdapter extends StkProviderMultiAdapter<StkResBean> {

    public HotAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiItemProvider(6));
    }
}
