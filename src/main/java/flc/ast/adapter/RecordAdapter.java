package flc.ast.adapter;

import app.ui.MultiItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordAdapter extends StkProviderMultiAdapter<String> {

    public RecordAdapter() {
        // Same two-provider setup, typed on the saved pictures' paths, with 9 as the argument.
        addItemProvider(new StkSingleSpanProvider<>(126));
        // Only the argument, 9, differs from the other adapters that are built this way.
        addItemProvider(new MultiItemProvider(9));
    }
}
