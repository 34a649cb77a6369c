package app.stream;

/**
 * A stream that is closed later with a recorded error code; 0 means no close is pending.
 */
public class StateMachine {

    public volatile int closeCode;

    public void closeLater(int code) {
        // Overwrites any pending code, so passing 0 drops a close that was pending.
        this.closeCode = code;
    }
}
