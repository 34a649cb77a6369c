package com.valtaza.colorpicker.lib.adapter;

import app.ui.MultiItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ColorAdapter extends StkProviderMultiAdapter<String> {

    public ColorAdapter() {
        // Same two-provider setup, typed on colour strings, with 0 as the argument.
        addItemProvider(new StkSingleSpanProvider<>(126));
        // Only the argument, 0, differs from the app's adapters that are built the same way.
        addItemProvider(new MultiItemProvider(0));
    }
}
