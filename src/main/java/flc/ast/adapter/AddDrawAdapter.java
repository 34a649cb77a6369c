package flc.ast.adapter;

import draw.AddDrawItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AddDrawAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Position of the marked ratio; DrawFragment sets it and AddDrawItemProvider reads it.
     */
    public int selectedPosition;

    public AddDrawAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        // The provider receives this adapter.
        addItemProvider(new AddDrawItemProvider(this, 1));
    }
}
