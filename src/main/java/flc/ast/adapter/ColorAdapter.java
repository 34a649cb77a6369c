package flc.ast.adapter;

import app.ui.MultiItemProvider;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public ColorAdapter() {
        // Same two-provider setup, typed on MyColorBean, with 5 as the argument.
        addItemProvider(new StkSingleSpanProvider<>(126));
        // Only the argument, 5, differs from the other adapters that are built this way.
        addItemProvider(new MultiItemProvider(5));
    }
}
