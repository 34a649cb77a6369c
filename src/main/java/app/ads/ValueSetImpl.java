package app.ads;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * The values a {@link ValueSetBuilder} collected, keyed by int.
 */
public final class ValueSetImpl implements ValueSet {

    public final SparseArray array;

    /**
     * Keeps the given SparseArray itself, so later changes to it show up here.
     */
    public ValueSetImpl(SparseArray array) {
        this.array = array;
    }
}
