/*
 * Returns the exception held by a FailureResult, or null for any other object, including null.
 */
package app.result;

import java.io.Serializable;

public abstract class ResultHelper implements Serializable {

    public static final Throwable getThrowable(Object obj) {
        if (obj instanceof FailureResult) {
            return ((FailureResult) obj).exception;
        } else {
            return null;
        }
    }
}
