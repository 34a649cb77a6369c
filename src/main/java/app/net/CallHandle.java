package app.net;

/**
 * A call that can be cancelled from another thread, e.g. by a timeout.
 */
public class CallHandle {

    /**
     * Volatile, so a cancel made on another thread is seen by the thread running the call.
     */
    public volatile boolean cancelled;

    public void cancel() {
        this.cancelled = true;
    }
}
