package app.result;

import java.io.Serializable;

/**
 * The failed outcome of a call; exception is what it failed with.
 */
public final class FailureResult implements Serializable {

    public final Throwable exception;

    /**
     * Serializing this result also serializes the stored Throwable and its cause chain.
     */
    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
