/*
 * Holds the state of a suspended call to SuspendOwner.invokeSuspendCall. When resumed, it stores
 * the result, flags the label, and calls that method again with itself as the continuation,
 * passing null for both arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCallContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendedCallContinuation4(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the continuation as resumed for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspendCall(null, null, this);
    }
}
