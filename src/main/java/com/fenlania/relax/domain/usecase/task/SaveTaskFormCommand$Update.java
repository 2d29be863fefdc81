/*
 * Carries what is needed to save edits to a task from a form: the task before and after editing, a
 * change for each of note, loop info and quantity info, the first day of the week, a zone id
 * string and the evaluation date. Each change holds the value stored now and the value the form
 * asks for. It is the update variant of SaveTaskFormCommand, and today() returns the stored
 * evaluation date. Instances are immutable and compare by all eight fields.
 */
package com.fenlania.relax.domain.usecase.task;

import unnamed.ObjectEquality;
import com.fenlania.relax.domain.model.Task;

import java.time.DayOfWeek;
import java.time.LocalDate;

import unnamed.DateSource;
import unnamed.WidgetRenderUtils;

public final class SaveTaskFormCommand$Update implements SaveTaskFormCommand {
    private final Task previousTask;
    private final Task updatedTask;
    /**
     * Each of the three change fields may be null. equals, hashCode and toString all accept a null
     * change.
     */
    private final SaveTaskFormNoteChange note;
    private final SaveTaskFormLoopInfoChange loopInfo;
    private final SaveTaskFormQuantityInfoChange quantityInfo;
    private final DayOfWeek startOfWeek;
    private final String zoneId;
    private final LocalDate evaluationDate;

    public SaveTaskFormCommand$Update(
            Task previousTask,
            Task updatedTask,
            SaveTaskFormNoteChange note,
            SaveTaskFormLoopInfoChange loopInfo,
            SaveTaskFormQuantityInfoChange quantityInfo,
            DayOfWeek startOfWeek,
            String zoneId,
            LocalDate evaluationDate
    ) {
        // Only previousTask and startOfWeek throw NullPointerException here. hashCode also calls
        // hashCode() on updatedTask and zoneId with no check, so hashing needs those two to be
        // non-null as well.
        previousTask.getClass();
        startOfWeek.getClass();
        this.previousTask = previousTask;
        this.updatedTask = updatedTask;
        this.note = note;
        this.loopInfo = loopInfo;
        this.quantityInfo = quantityInfo;
        this.startOfWeek = startOfWeek;
        this.zoneId = zoneId;
        this.evaluationDate = evaluationDate;
    }

    @Override
    public final LocalDate today() {
        return this.evaluationDate;
    }

    public final SaveTaskFormLoopInfoChange getLoopInfo() {
        return this.loopInfo;
    }

    public final SaveTaskFormNoteChange getNote() {
        return this.note;
    }

    public final Task getPreviousTask() {
        return this.previousTask;
    }

    public final SaveTaskFormQuantityInfoChange getQuantityInfo() {
        return this.quantityInfo;
    }

    public final DayOfWeek getStartOfWeek() {
        return this.startOfWeek;
    }

    public final Task getUpdatedTask() {
        return this.updatedTask;
    }

    public final String getZoneId() {
        return this.zoneId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SaveTaskFormCommand$Update)) {
            return false;
        } else {
            SaveTaskFormCommand$Update other = (SaveTaskFormCommand$Update)object;
            if (!ObjectEquality.equalsNullSafe(this.previousTask, other.previousTask)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.updatedTask, other.updatedTask)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.note, other.note)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.loopInfo, other.loopInfo)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.quantityInfo, other.quantityInfo)) {
                return false;
            } else if (this.startOfWeek != other.startOfWeek) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.zoneId, other.zoneId)) {
                return false;
            } else {
                return ObjectEquality.equalsNullSafe(this.evaluationDate, other.evaluationDate);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in declaration order with multiplier 31. startOfWeek contributes its
        // enum hash, while a null change object or a null evaluation date contributes 0.
        int result = this.previousTask.hashCode();
        result = result * 31 + this.updatedTask.hashCode();
        result = result * 31 + (this.note == null ? 0 : this.note.hashCode());
        result = result * 31 + (this.loopInfo == null ? 0 : this.loopInfo.hashCode());
        result = result * 31 + (this.quantityInfo == null ? 0 : this.quantityInfo.hashCode());
        result = result * 31 + this.startOfWeek.hashCode();
        result = result * 31 + this.zoneId.hashCode();
        result = result * 31 + (this.evaluationDate == null ? 0 : this.evaluationDate.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints both task snapshots in full, followed by the three changes and the date settings.
        sb.append("Update(previousTask=").append(this.previousTask);
        sb.append(", updatedTask=").append(this.updatedTask);
        sb.append(", note=").append(this.note);
        sb.append(", loopInfo=").append(this.loopInfo);
        sb.append(", quantityInfo=").append(this.quantityInfo);
        sb.append(", startOfWeek=").append(this.startOfWeek);
        sb.append(", zoneId=").append(this.zoneId);
        sb.append(", evaluationDate=").append(this.evaluationDate);
        sb.append(')');
        return sb.toString();
    }
}
