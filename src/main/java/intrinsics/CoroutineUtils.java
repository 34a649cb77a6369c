package intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineUtils {

    /**
     * Creates the not yet started coroutine of block on receiver; resuming it runs the block.
     */
    public static Continuation<Unit> createCoroutineUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}
