/*
 * Holds the suspended state of a coroutine call to BuilderState.fetch, keeping its locals across
 * suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public LockedEntry request;
    public int index;
    public final /* synthetic */ BuilderState owner;
    public FetchContinuation(BuilderState builderState, Continuation continuation) {
        super(continuation);
        this.owner = builderState;
    }
    public Object result;
    public int suspendFlags;
    public ResultMapper context;
    public ResultHandler response;
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume; fetch is re-entered with null arguments and
        // this object as its state.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
