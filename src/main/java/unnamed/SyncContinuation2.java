/*
 * Keeps resumption state for TaskSyncCoordinator.resolveSyncOrder, with name, list, three map and
 * two object fields left for that method to fill; this class sets only result and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;
import java.util.Map;

public final class SyncContinuation2 extends ContinuationImpl {
    public String name;
    public List names;
    public Map mapOne;
    public Map mapTwo;
    public Map mapThree;
    public Object first;
    public Object second;
    public Object result;
    public int label;
    public final TaskSyncCoordinator coordinator;

    public SyncContinuation2(TaskSyncCoordinator taskSyncCoordinator, Continuation continuation) {
        super(continuation);
        this.coordinator = taskSyncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the resumption, then resolveSyncOrder runs again with null for its
        // two regular arguments.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.resolveSyncOrder(null, null, this);
    }
}
