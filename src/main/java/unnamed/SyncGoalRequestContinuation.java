/*
 * Resume frame for GoalEditorDomainAdapter.syncGoalRequest: on resume it saves the result, sets
 * label's top bit and calls syncGoalRequest on the owner with null and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncGoalRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GoalEditorDomainAdapter owner;

    public SyncGoalRequestContinuation(GoalEditorDomainAdapter repositoryAdapter, Continuation kv) {
        super(kv);
        this.owner = repositoryAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncGoalRequest(null, this);
    }
}
