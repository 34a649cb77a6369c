/*
 * Bridge that does no work: values() returns the shared empty value set, and call ignores the
 * method id and arguments and answers with a zero-like default for the requested type.
 */
package app.ads;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class DefaultBridge implements Bridge {

    @Override
    public final ValueSet values() {
        return ValueSetBuilder.EMPTY;
    }

    @Override
    public <T> T call(int methodId, ValueSet values, Class<T> clazz) {
        // Boxed and primitive class objects both match, so int.class and Integer.class both yield
        // 0; any other type, such as String, yields null.
        if (clazz == Boolean.class || clazz == boolean.class) {
            return (T) (Boolean) false;
        }
        if (clazz == Integer.class || clazz == int.class) {
            return (T) (Integer) 0;
        }
        if (clazz == Long.class || clazz == long.class) {
            return (T) (Long) 0L;
        }
        if (clazz == Double.class || clazz == double.class) {
            return (T) (Double) 0.0;
        }
        if (clazz == Float.class || clazz == float.class) {
            return (T) (Float) 0f;
        }
        return null;
    }
}
