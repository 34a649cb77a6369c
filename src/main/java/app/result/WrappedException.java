/*
 * Unchecked exception built empty, with a message, or with a message and a cause.
 */
package app.result;

public final class WrappedException extends RuntimeException {

    public WrappedException() {
    }

    public WrappedException(String message) {
        super(message);
    }

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
