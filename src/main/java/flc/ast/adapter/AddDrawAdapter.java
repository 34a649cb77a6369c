package flc.ast.adapter;

import draw.AddDrawItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AddDrawAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Public and never assigned in this class, so it stays 0 unless set elsewhere.
     */
    public int itemCount;

    public AddDrawAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        // The provider receives this adapter.
        addItemProvider(new AddDrawItemProvider(this, 1));
    }
}
