package flc.ast.adapter;

import app.ui.MultiItemProvider;

import flc.ast.bean.MyStickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class StickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {

    public StickerAdapter() {
        // Same two-provider setup, typed on MyStickerBean, with 10 as the argument.
        addItemProvider(new StkSingleSpanProvider<>(126));
        // Only the argument, 10, differs from the other adapters that are built this way.
        addItemProvider(new MultiItemProvider(10));
    }
}
