package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.SequenceScope;

/**
 * Iterator of a sequence builder. hasNext() resumes nextStep until the block yields or ends, so
 * the block runs only as far as the values taken.
 */
public final class BuilderIterator extends SequenceScope<Object> implements Iterator<Object>, Continuation<Unit> {

    public Continuation nextStep;
    // 0 needs a step, 1 holds a value, 2 walks nextIterator, 3 done.
    private int state;
    private Object nextValue;
    private Iterator<?> nextIterator;

    @Override
    public boolean hasNext() {
        while (state != 3) {
            // A held value, or a yieldAll iterator with items left, is ready. A used-up iterator
            // falls through to resume the block.
            if (state == 1 || state == 2 && nextIterator.hasNext()) {
                return true;
            }
            // nextStep must be set before the first hasNext(). It is cleared and the state reset
            // before resuming, so the next yield sets them again, or resumeWith sets state 3.
            Continuation step = nextStep;
            nextStep = null;
            state = 0;
            step.resumeWith(Unit.INSTANCE);
        }
        return false;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // A yieldAll item is handed over without changing state. hasNext() moves on once the
        // iterator runs dry.
        if (state == 2) {
            return nextIterator.next();
        }
        state = 0;
        Object value = nextValue;
        // Cleared so the iterator does not keep the value reachable.
        nextValue = null;
        return value;
    }

    @Override
    public Object yield(Object value, Continuation<? super Unit> continuation) {
        nextValue = value;
        state = 1;
        nextStep = continuation;
        // Suspending hands control back to hasNext(), which then reports the held value.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public Object yieldAll(Iterator<?> iterator, Continuation<? super Unit> continuation) {
        // An empty iterator returns at once without suspending, so the block keeps running.
        if (!iterator.hasNext()) {
            return Unit.INSTANCE;
        }
        nextIterator = iterator;
        state = 2;
        nextStep = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** The block has ended; a failure is rethrown to the caller of hasNext(). */
    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        state = 3;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
