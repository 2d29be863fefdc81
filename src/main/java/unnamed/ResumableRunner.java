/*
 * Coroutine frame for TaskActions.performSync. Its fields keep what must survive a suspension:
 * three repositories, the goal and task iterators, the current goal id, detail and task tree,
 * three spilled ints, the result and the label. On resume, invokeSuspend stores the result, sets
 * the sign bit of label, and calls performSync again with null arguments and this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.UUID;

public final class ResumableRunner extends CoroutineFrame {
    public final TaskActions owner;
    public GoalSyncRepository goalSyncRepository;
    public CheckInInteractor checkInInteractor;
    public TaskSyncRepository taskSyncRepository;
    public Iterator goalIterator;
    public UUID goalId;
    public GoalDetail goalDetail;
    public DetailTaskTree taskTree;
    public Iterator taskIterator;
    public int spilledIndex;
    public int spilledCount;
    public int spilledFlag;
    public Object result;
    public int label;

    public ResumableRunner(TaskActions taskActions, CoroutineFrame completion) {
        super(completion);
        this.owner = taskActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.performSync(null, null, null, null, this);
    }
}
