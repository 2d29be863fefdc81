/*
 * Continuation for SessionUseCase.emit. On resumption it records the result and sets the sign bit
 * of labelState without changing its other bits. It then calls emit on the owner again with null
 * and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RunContinuation2 extends ContinuationImpl {
    public Object resultValue;
    public int labelState;
    public final SessionUseCase owner;

    public RunContinuation2(SessionUseCase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
