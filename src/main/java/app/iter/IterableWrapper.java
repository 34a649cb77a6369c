/*
 * Sequence whose iterator depends on kind. Kind 0 uses the source's own Iterable iterator, kind 1
 * a SequenceIterator over this wrapper, and kind 2 a coroutine-driven BuilderIterator for a block;
 * any other kind returns the source itself as an Iterator.
 */
package app.iter;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import coroutines.IteratorBlock;

import sequences.BuilderIterator;
import sequences.IterableSequence;
import sequences.SequenceIterator;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class IterableWrapper implements IterableSequence {

    public final Object source;
    public final int kind;

    public IterableWrapper(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public IterableWrapper(Function2 function) {
        this.source = (IteratorBlock) function;
        this.kind = 2;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            case 1:
                return new SequenceIterator(this);
            case 2:
                IteratorBlock block = (IteratorBlock) this.source;
                BuilderIterator iterator = new BuilderIterator();
                // Each call builds a new iterator whose first step is an unstarted coroutine over
                // the block, with the iterator as both receiver and completion.
                iterator.nextStep = IntrinsicsKt.createCoroutineUnintercepted((Function2) block, iterator, iterator);
                return iterator;
            default:
                // Other kinds return the same stored Iterator on every call, so repeated calls
                // share its position.
                return (Iterator) this.source;
        }
    }
}
