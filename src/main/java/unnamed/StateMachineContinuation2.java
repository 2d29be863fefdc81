/*
 * Resume frame for FlowState.releaseJob. It holds its owner, a label, a FlowState, a
 * CloseableGuard and the resumed value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation2 extends ContinuationImpl {

    public final FlowState owner;
    public int label;
    public FlowState flowState;
    public CloseableGuard collector;
    public Object result;


    public StateMachineContinuation2(FlowState flowState,
                                     Continuation completion) {

        super(completion);
        this.owner = flowState;

    }


    @Override
    public Object invokeSuspend(Object result) {

        this.result = result;

        // The sign bit of label is set before this frame and its owner are handed back to
        // releaseJob.
        label |= Integer.MIN_VALUE;

        return FlowState.releaseJob(
                this.owner,
                this
        );

    }
}
