/*
 * Suspension state for TaskFormSaver.saveTaskForm. Its fields hold the loop's collection,
 * iterators, current task data, counters and step across suspension points. invokeSuspend stores
 * the result, sets the sign bit of label and re-enters saveTaskForm with null for both arguments,
 * so the saved fields carry the state on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.usecase.task.SaveTaskFormCommand$Update;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

public final class SaveTaskFormContinuation extends ContinuationImpl {
    public final TaskFormSaver owner;
    public Object result;
    public int label;
    public Collection tasks;
    public Iterator taskIterator;
    public Object updatedTaskIterator;
    public UUID taskId;
    public LocalDate dueDate;
    public GoalDetail form;
    public DetailTaskTree snapshot;
    public SaveTaskFormCommand$Update command;
    public Task task;
    public int index;
    public int count;
    public int step;

    public SaveTaskFormContinuation(TaskFormSaver taskFormSaver, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = taskFormSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveTaskForm(null, null, this);
    }
}
