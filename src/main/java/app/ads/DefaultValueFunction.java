/*
 * Function that maps a SparseArray to the zero value of the Class stored in it under key
 * -99999985: false, 0, 0L, 0.0 or 0f. The kind field selects a branch, but both branches run the
 * same steps, so every kind gives the same result.
 */
package app.ads;

import android.util.SparseArray;

import java.util.function.Function;

public final class DefaultValueFunction implements Function {

    public final int kind;

    public DefaultValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                Object result = null;
                // Input that is not a SparseArray, a missing entry or an unlisted class leaves the
                // result null; for example, String.class gives null.
                if (obj instanceof SparseArray) {
                    // If an entry exists under this key but is not a Class, the cast throws
                    // ClassCastException.
                    Class<?> clazz = (Class<?>) ((SparseArray<?>) obj).get(-99999985);
                    if (clazz == Boolean.class || clazz == boolean.class) {
                        result = false;
                    } else if (clazz == Integer.class || clazz == int.class) {
                        result = 0;
                    } else if (clazz == Long.class || clazz == long.class) {
                        result = 0L;
                    } else if (clazz == Double.class || clazz == double.class) {
                        result = 0d;
                    } else if (clazz == Float.class || clazz == float.class) {
                        result = 0f;
                    }
                }
                return result;
            default:
                Object result2 = null;
                // Same mapping as kind 0; for example, long.class gives 0L.
                if (obj instanceof SparseArray) {
                    Class<?> clazz = (Class<?>) ((SparseArray<?>) obj).get(-99999985);
                    if (clazz == Boolean.class || clazz == boolean.class) {
                        result2 = false;
                    } else if (clazz == Integer.class || clazz == int.class) {
                        result2 = 0;
                    } else if (clazz == Long.class || clazz == long.class) {
                        result2 = 0L;
                    } else if (clazz == Double.class || clazz == double.class) {
                        result2 = 0d;
                    } else if (clazz == Float.class || clazz == float.class) {
                        result2 = 0f;
                    }
                }
                return result2;
        }
    }
}
