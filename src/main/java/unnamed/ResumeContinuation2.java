/*
 * Coroutine continuation for SessionTaskRunner.executeTask. When resumed, it stores the result and
 * calls executeTask again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {

    public final SessionTaskRunner owner;

    public Object result;

    public int label;

    public ResumeContinuation2(SessionTaskRunner sessionTaskRunner, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = sessionTaskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label. By Kotlin coroutine convention, this tells the re-entered
        // method that it is resuming with this state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeTask(null, null, this);
    }
}
