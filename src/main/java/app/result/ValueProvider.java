/*
 * Single-method contract for anything that supplies an Object value.
 */
package app.result;

public interface ValueProvider {

    Object getValue();
}
