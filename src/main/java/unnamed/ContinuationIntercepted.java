package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Starts a compiled suspend block without interception, as the coroutine intrinsics do. */
public final class ContinuationIntercepted {

    private ContinuationIntercepted() {
    }

    /**
     * Runs block (a suspend block taking value) on completion in the calling thread; returns its
     * result, or the suspend marker when it suspends.
     */
    public static Object startUninterceptedOrReturn(Function2 block, Object value, Continuation completion) {
        return block.invoke(value, completion);
    }
}
