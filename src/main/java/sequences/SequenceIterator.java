/*
 * Adapts the kotlin Sequence held in an IterableWrapper to a Java Iterator by taking the
 * sequence's iterator once and forwarding both calls to it.
 */
package sequences;

import app.iter.IterableWrapper;
import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Walks the kotlin Sequence that a kind 1 IterableWrapper holds.
 */
public final class SequenceIterator implements Iterator<Object> {

    private final Iterator<?> iterator;

    public SequenceIterator(IterableWrapper wrapper) {
        // The cast throws ClassCastException when source is not a Sequence, and iterator() is
        // called here, at construction.
        this.iterator = ((Sequence<?>) wrapper.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
