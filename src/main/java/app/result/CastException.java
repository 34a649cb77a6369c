/*
 * ClassCastException subtype that carries only a message.
 */
package app.result;

public final class CastException extends ClassCastException {

    public CastException(String message) {
        super(message);
    }

}
