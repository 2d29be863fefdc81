/*
 * Holds the resume state for a suspended saveGoal call on a GoalEditorDomainAdapter.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveGoalContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final GoalEditorDomainAdapter owner;

    public SaveGoalContinuation(GoalEditorDomainAdapter domainAdapter, Continuation continuation) {
        super(continuation);
        this.owner = domainAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of label, then calls saveGoal again with
        // this continuation as its state.
        this.label |= 0x80000000;
        return this.owner.saveGoal(null, this);
    }

}
