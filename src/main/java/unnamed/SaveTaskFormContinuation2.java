/*
 * Suspension state for TaskAppUtils.validateUpdate, keeping its locals and state-machine label
 * across a suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.usecase.task.SaveTaskFormCommand$Update;

import kotlin.coroutines.Continuation;

public final class SaveTaskFormContinuation2 extends ContinuationImpl {
    public String title;
    public DetailTaskTree formRepository;
    public GoalSyncRepository form;
    public SaveTaskFormCommand$Update update;
    public Object result;

    public int label;

    public SaveTaskFormContinuation2(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption before validateUpdate is
        // re-entered with this continuation and null arguments.
        this.label |= Integer.MIN_VALUE;
        return TaskAppUtils.validateUpdate(null, null, null, null, this);
    }
}
