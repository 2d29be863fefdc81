/*
 * Resumption state for GoalReviewStatusResolver.fetchReviewStatus. invokeSuspend saves the result,
 * sets label's sign bit to mark a resumption, and re-enters that method with null arguments and
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchReviewStatusContinuation extends ContinuationImpl {
    public int label;
    public final GoalReviewStatusResolver owner;
    public Object result;

    public FetchReviewStatusContinuation(GoalReviewStatusResolver servicesHubBootstrapDataSource, Continuation continuation) {
        super(continuation);
        this.owner = servicesHubBootstrapDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchReviewStatus(null, null, null, null, this);
    }
}
