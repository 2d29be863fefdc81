/*
 * Holds the suspended state of AuthSession.runEffect between resumptions: invokeSuspend stores the
 * resumed value, sets the sign bit of label and calls runEffect again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OwnedContinuation extends ContinuationImpl {
    public final AuthSession owner;
    public int label;
    public Correlation source;
    public Object result;

    public OwnedContinuation(AuthSession sessionRuntime, Continuation continuation) {
        super(continuation);
        this.owner = sessionRuntime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runEffect(null, this);
    }
}
