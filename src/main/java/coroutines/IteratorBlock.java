package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * The suspending body of a sequence builder: it yields values through the scope.
 */
public interface IteratorBlock extends Function2<SequenceScope<Object>, Continuation<? super Unit>, Object> {
}
