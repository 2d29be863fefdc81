/*
 * Holds the state of ComponentContainerHelper.persistGoalReview while it is suspended: the last
 * resumed result and its label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public int label;
    public final ComponentContainerHelper owner;
    public Object result;

    public SuspendResumeState(ComponentContainerHelper componentContainerHelper, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = componentContainerHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as resuming the saved frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.persistGoalReview(null, null, this);
    }
}
