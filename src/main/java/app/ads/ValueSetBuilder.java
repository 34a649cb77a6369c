/*
 * Builds a ValueSetImpl from a SparseArray that maps int keys to values. It also holds shared
 * statics: an empty value set, a DefaultBridge and a kind-0 DefaultValueFunction.
 */
package app.ads;

import android.util.SparseArray;

/**
 * 请求拓展参数配置
 * {@link AdRequest}
 */
public final class ValueSetBuilder {

    public final SparseArray array;

    public ValueSetBuilder(SparseArray array) {
        // A null array is replaced with a new one, so the put methods always have an array to
        // write to.
        this.array = (array == null) ? new SparseArray() : array;
    }

    public final void putInt(int key, int value) {
        array.put(key, value);
    }

    public final void putObject(int key, Object obj) {
        array.put(key, obj);
    }

    public final void putString(int key, String value) {
        array.put(key, value);
    }

    public final void putBoolean(int key, boolean value) {
        array.put(key, value);
    }

    public final ValueSetImpl toValueSet() {
        return new ValueSetImpl(array);
    }

    /**
     * Built from a capacity-0 array that has no entries; DefaultBridge.values() returns this same
     * instance.
     */
    public static final ValueSetImpl EMPTY = ValueSetBuilder.createWithCapacity(0).toValueSet();

    public static final DefaultBridge BRIDGE = new DefaultBridge();

    public static final DefaultValueFunction DEFAULT_FUNCTION = new DefaultValueFunction(0);

    public static final ValueSetBuilder create() {
        return new ValueSetBuilder(new SparseArray());
    }

    public static final ValueSetBuilder createWithCapacity(int capacity) {
        return new ValueSetBuilder(new SparseArray(capacity));
    }
}
