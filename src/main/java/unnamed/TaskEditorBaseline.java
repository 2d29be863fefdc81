/*
 * Snapshot of a task being edited, compared as a value: the task, its note, loop and quantity
 * info, the editor draft and the session identity. equals and hashCode cover all six fields; draft
 * must be non-null, the others may be null.
 */
package unnamed;

import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.fenlania.relax.domain.model.TaskNote;
import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class TaskEditorBaseline {

    public final Task task;
    public final TaskNote taskNote;
    public final TaskLoopInfo taskLoopInfo;
    public final TaskQuantityInfo taskQuantityInfo;
    public final TaskEditorDraft draft;
    public final SessionIdentity sessionIdentity;

    public TaskEditorBaseline(
            Task task,
            TaskNote taskNote,
            TaskLoopInfo taskLoopInfo,
            TaskQuantityInfo taskQuantityInfo,
            TaskEditorDraft draft,
            SessionIdentity sessionIdentity
    ) {
        this.task = task;
        this.taskNote = taskNote;
        this.taskLoopInfo = taskLoopInfo;
        this.taskQuantityInfo = taskQuantityInfo;
        this.draft = draft;
        this.sessionIdentity = sessionIdentity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskEditorBaseline)) return false;
        TaskEditorBaseline other = (TaskEditorBaseline) o;
        // draft.equals is called without a null check, so a null draft throws NullPointerException
        // here and in hashCode.
        return ObjectEquality.equalsNullSafe(task, other.task)
            && ObjectEquality.equalsNullSafe(taskNote, other.taskNote)
            && ObjectEquality.equalsNullSafe(taskLoopInfo, other.taskLoopInfo)
            && ObjectEquality.equalsNullSafe(taskQuantityInfo, other.taskQuantityInfo)
            && draft.equals(other.draft)
            && ObjectEquality.equalsNullSafe(sessionIdentity, other.sessionIdentity);
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash with 0 for null fields. Example: all null except a draft with hash h
        // gives 0 through the first four fields, then h, then 31 * h.
        int result = 0;
        result = 31 * result + (task != null ? task.hashCode() : 0);
        result = 31 * result + (taskNote != null ? taskNote.hashCode() : 0);
        result = 31 * result + (taskLoopInfo != null ? taskLoopInfo.hashCode() : 0);
        result = 31 * result + (taskQuantityInfo != null ? taskQuantityInfo.hashCode() : 0);
        result = 31 * result + draft.hashCode();
        result = 31 * result + (sessionIdentity != null ? sessionIdentity.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order; the session identity and the closing ')' are
        // passed to HashCombiner.appendAndClose.
        return HashCombiner.appendAndClose(new StringBuilder("TaskEditorBaseline(task=").append(task)
                .append(", taskNote=").append(taskNote)
                .append(", taskLoopInfo=").append(taskLoopInfo)
                .append(", taskQuantityInfo=").append(taskQuantityInfo)
                .append(", draft=").append(draft)
                .append(", sessionIdentity="), sessionIdentity, ')');
    }
}
