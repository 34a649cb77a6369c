/*
 * Checked exception whose only state is its message.
 */
package app.buffer;

public final class BufferException extends Exception {

    public BufferException(String message) {
        super(message);
    }
}
