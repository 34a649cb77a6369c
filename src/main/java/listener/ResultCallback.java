package listener;

/**
 * Answer of a resource request: success, a message, and the parsed data.
 */
public interface ResultCallback {

    /**
     * The shown listeners read data only when success is true, and otherwise show msg.
     */
    void onResult(boolean success, String msg, Object data);
}
