/*
 * Resume frame for ReadState.commitTimerMove. It keeps its owner, a label, the resumed value and
 * slots for the other objects that call keeps with it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.concurrent.CancellationException;

public final class CancelAwareContinuation extends ContinuationImpl {

    public final ReadState owner;
    public int label;
    public Object result;
    public SuspendingOwner suspendingOwner;
    public SuspendLambda suspendLambda;
    public CancellationException cancellation;


    public CancelAwareContinuation(
            ReadState readState,
            Continuation completion
    ) {
        super(completion);
        this.owner = readState;
    }

    @Override
    public Object invokeSuspend(
            Object result
    ) {

        this.result = result;

        // Sets the sign bit of label, then re-enters commitTimerMove with two null arguments and
        // this same frame, so the call picks up from the label and fields saved here.
        this.label |= Integer.MIN_VALUE;

        return this.owner.commitTimerMove(
                null,
                null,
                this
        );
    }
}
