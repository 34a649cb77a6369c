/*
 * Single shared marker instance of a class with no state.
 */
package app.result;

public final class NoneHolder {

    public static final NoneHolder INSTANCE = new NoneHolder();
}
