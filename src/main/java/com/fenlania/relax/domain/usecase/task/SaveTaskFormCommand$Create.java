/*
 * Carries what is needed to create a task from a form: the task, an optional note, loop info and
 * quantity info, and the date the form is evaluated against. It is the create variant of
 * SaveTaskFormCommand. Its today() returns that stored date, so the command's current day is fixed
 * when it is built. Instances are immutable and compare by all five fields.
 */
package com.fenlania.relax.domain.usecase.task;

import unnamed.ObjectEquality;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.fenlania.relax.domain.model.TaskNote;
import com.fenlania.relax.domain.model.TaskQuantityInfo;

import java.time.LocalDate;

import unnamed.DateSource;
import unnamed.WidgetRenderUtils;

public final class SaveTaskFormCommand$Create implements SaveTaskFormCommand {
    private final Task task;
    private final TaskNote note;
    private final TaskLoopInfo loopInfo;
    private final TaskQuantityInfo quantityInfo;
    private final LocalDate evaluationDate;

    /**
     * Performs no null checks. hashCode treats note, loopInfo, quantityInfo and evaluationDate as
     * nullable, but it calls task.hashCode() directly, so task must be non-null for hashing.
     */
    public SaveTaskFormCommand$Create(Task task, TaskNote note, TaskLoopInfo loopInfo, TaskQuantityInfo quantityInfo, LocalDate evaluationDate) {
        this.task = task;
        this.note = note;
        this.loopInfo = loopInfo;
        this.quantityInfo = quantityInfo;
        this.evaluationDate = evaluationDate;
    }

    @Override
    public final LocalDate today() {
        return this.evaluationDate;
    }

    public final TaskLoopInfo getLoopInfo() {
        return this.loopInfo;
    }

    public final TaskNote getNote() {
        return this.note;
    }

    public final TaskQuantityInfo getQuantityInfo() {
        return this.quantityInfo;
    }

    public final Task getTask() {
        return this.task;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SaveTaskFormCommand$Create)) {
            return false;
        } else {
            SaveTaskFormCommand$Create other = (SaveTaskFormCommand$Create)object;
            if (!ObjectEquality.equalsNullSafe(this.task, other.task)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.note, other.note)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.loopInfo, other.loopInfo)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.quantityInfo, other.quantityInfo)) {
                return false;
            } else {
                return ObjectEquality.equalsNullSafe(this.evaluationDate, other.evaluationDate);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the task's hash and folds in the other fields with multiplier 31. Each null
        // part contributes 0.
        int result = this.task.hashCode();
        result = result * 31 + (this.note == null ? 0 : this.note.hashCode());
        result = result * 31 + (this.loopInfo == null ? 0 : this.loopInfo.hashCode());
        result = result * 31 + (this.quantityInfo == null ? 0 : this.quantityInfo.hashCode());
        result = result * 31 + (this.evaluationDate == null ? 0 : this.evaluationDate.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Create(task=").append(this.task);
        sb.append(", note=").append(this.note);
        sb.append(", loopInfo=").append(this.loopInfo);
        sb.append(", quantityInfo=").append(this.quantityInfo);
        sb.append(", evaluationDate=").append(this.evaluationDate);
        sb.append(')');
        return sb.toString();
    }
}
