package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a suspend function written out by hand (ResumableContinuation, ResumableRunner): Kotlin's
 * ContinuationImpl, resumed through invokeSuspend with the completion it was built for.
 */
public abstract class CoroutineFrame extends ContinuationImpl {

    protected CoroutineFrame(Continuation completion) {
        super(completion);
    }
}
