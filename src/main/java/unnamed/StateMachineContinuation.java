/*
 * Coroutine continuation for GoalSyncRepository.fetchItemsForKey: on resumption it stores the
 * result, sets the label's top bit, and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GoalSyncRepository repository;

    public StateMachineContinuation(GoalSyncRepository goalSyncRepository, Continuation continuation) {
        super(continuation);
        this.repository = goalSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit lets fetchItemsForKey tell a resumed call from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchItemsForKey(null, this);
    }
}
