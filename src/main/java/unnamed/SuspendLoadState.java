/*
 * Continuation frame for TaskSyncCoordinator.load that holds a session, entries, two keys and two
 * coordinator references while suspended. invokeSuspend stores the resumed value, sets the top bit
 * of state, and calls load again with three nulls and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class SuspendLoadState extends ContinuationImpl {
    public Object result;
    public int state;
    public final TaskSyncCoordinator owner;

    public BudgetType session;
    public List entries;
    public String firstKey;
    public String secondKey;
    public TaskSyncCoordinator first;
    public TaskSyncCoordinator second;

    public SuspendLoadState(TaskSyncCoordinator context, Continuation continuation) {
        super(continuation);
        owner = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.load(null, null, null, this);
    }
}
