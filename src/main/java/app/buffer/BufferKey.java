/*
 * Key that pairs a ByteBuffer with a Long. It equals another key only when the classes match
 * exactly and both fields are equal, and its hash is built from both fields.
 */
package app.buffer;

import java.nio.ByteBuffer;

public final class BufferKey {

    public final ByteBuffer buffer;

    public final Long key;

    public BufferKey(ByteBuffer buffer, Long key) {
        this.buffer = buffer;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other != null) {
                Class otherClass = other.getClass();
                if(BufferKey.class == otherClass) {
                    BufferKey that = (BufferKey) other;
                    if(this.buffer.equals(that.buffer)) {
                        if(this.key.equals(that.key)) {
                            return true;
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31*(31+b)+k; for example, buffer hash 1 and key hash 2 give
        // 32*31+2 = 994. A null field throws NullPointerException here and in equals.
        int result = 31 + this.buffer.hashCode();
        return result * 31 + this.key.hashCode();
    }
}
