/*
 * Continuation frame for AppHelpers.applyWeekStartMutation. Its fields keep the label and the
 * values the method needs across suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppHelpers owner;
    public Object savedValue;
    public MutationRequest suspendLambda;
    public ResultMapper firstBlock;
    public ResultMapper secondBlock;
    public boolean flag;
    public UiState uiState;

    public OwnerContinuation3(AppHelpers owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks the frame as resumed. The method is then re-entered
        // with this object as its continuation and reads its saved values from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyWeekStartMutation(null, null, false, null, null, null, null, this);
    }
}
