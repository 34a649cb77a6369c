/*
 * Adapter for MyTemplateBean items. Its constructor registers a StkSingleSpanProvider and a
 * MultiItemProvider, in that order.
 */
package flc.ast.adapter;

import app.ui.MultiItemProvider;

import flc.ast.bean.MyTemplateBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TemplateAdapter extends StkProviderMultiAdapter<MyTemplateBean> {

    public TemplateAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiItemProvider(11));
    }
}
