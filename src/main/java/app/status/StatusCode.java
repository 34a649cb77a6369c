/*
 * Holds a mutable integer code, plus a lazily created shared instance whose code starts at 0.
 */
package app.status;

public final class StatusCode {

    public int code;

    public static volatile StatusCode instance;

    public StatusCode(int code) {
        this.code = code;
    }

    public static StatusCode getInstance() {
        // The volatile field and the second null check inside the lock ensure that concurrent
        // first calls create only one instance.
        if (instance == null) {
            synchronized (StatusCode.class) {
                if (instance == null) {
                    instance = new StatusCode();
                }
            }
        }
        return instance;
    }

    public StatusCode(int extraCode, int extraCode2) {
        this(extraCode);
    }

    public StatusCode(Throwable throwable) {
        // A Throwable-based status always gets code 207.
        this(207);
        throwable.getMessage();
    }

    public StatusCode() {
    }
}
