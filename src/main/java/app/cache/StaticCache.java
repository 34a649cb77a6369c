/*
 * Holds one shared static HashMap, created empty and used without an instance.
 */
package app.cache;

import java.util.HashMap;

public abstract class StaticCache {

    public static final HashMap CACHE = new HashMap<>(0);
}
