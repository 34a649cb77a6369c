/*
 * An okio AsyncTimeout whose behaviour is chosen by kind. Kind 1 makes timeouts raise
 * SocketTimeoutException("timeout"), and other kinds use the default exception. When the timer
 * fires, kind 0 cancels the held CallHandle, and every other kind asks the held StateMachine to
 * close later with code 6. checkTimeout is called after the guarded operation and throws if the
 * timer fired.
 */
package app.net;

import app.stream.StateMachine;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okio.AsyncTimeout;

public final class TypedTimeout extends AsyncTimeout {

    public final int kind;
    public final Object value;

    public TypedTimeout(Object object, int typeId) {
        super();
        this.kind = typeId;
        this.value = object;
    }

    public final void checkTimeout() {
        // exit() reports whether the timeout fired.
        if (this.exit()) {
            // The checked IOException is thrown without being declared.
            throw TypedTimeout.<RuntimeException>sneakyThrow(this.newTimeoutException(null));
        }
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        switch (this.kind) {  
            default: {
                return super.newTimeoutException(cause);
            }
            // The original IOException, when given, is chained as the cause so its stack trace is
            // kept.
            case 1: {
                SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
                if (cause != null) {
                    socketTimeoutException.initCause(cause);
                }
                return socketTimeoutException;
            }
        }
    }

    @Override
    public final void timedOut() {
        switch (this.kind) {  
            case 0: {
                ((CallHandle)this.value).cancel();
                return;
            }
            // Kind 1 has no body of its own and falls through to the StateMachine close below, as
            // the default does.
            case 1: 
        }
        ((StateMachine)this.value).closeLater(6);
    }

    /**
     * Throws any Throwable unchecked through an erased type parameter. The RuntimeException return
     * type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
