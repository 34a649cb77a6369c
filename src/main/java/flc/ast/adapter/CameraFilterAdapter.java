/*
 * Adapter for MyCameraFilterBean items. Its constructor registers a StkSingleSpanProvider and a
 * MultiItemProvider, in that order.
 */
package flc.ast.adapter;

import app.ui.MultiItemProvider;

import flc.ast.bean.MyCameraFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CameraFilterAdapter extends StkProviderMultiAdapter<MyCameraFilterBean> {

    public CameraFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new MultiItemProvider(3));
    }

}
