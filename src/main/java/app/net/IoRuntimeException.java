/*
 * Wraps a checked IOException in an unchecked exception, keeping the same exception in both fields
 * as well as the cause.
 */
package app.net;

import java.io.IOException;

public final class IoRuntimeException extends RuntimeException {

    public final IOException ioError;
    public IOException cause;

    public IoRuntimeException(IOException cause) {
        super(cause);
        this.cause = cause;
        this.ioError = cause;
    }
}
