/*
 * Pairs the note a task has now with the note the form asks for, as one immutable value. Either
 * side may be null, and equality, hashing and text output all accept a null side.
 */
package com.fenlania.relax.domain.usecase.task;

import unnamed.ObjectEquality;
import com.fenlania.relax.domain.model.TaskNote;

import unnamed.WidgetRenderUtils;

public final class SaveTaskFormNoteChange {
    private final TaskNote existing;
    private final TaskNote desired;

    /**
     * Makes no checks, so a missing current note or a missing desired note can be stored as null.
     */
    public SaveTaskFormNoteChange(TaskNote existing, TaskNote desired) {
        this.existing = existing;
        this.desired = desired;
    }

    public final TaskNote getDesired() {
        return this.desired;
    }

    public final TaskNote getExisting() {
        return this.existing;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SaveTaskFormNoteChange)) {
            return false;
        } else {
            SaveTaskFormNoteChange other = (SaveTaskFormNoteChange)object;
            // Two changes are equal only when both their existing notes and their desired notes
            // match.
            if (!ObjectEquality.equalsNullSafe(this.existing, other.existing)) {
                return false;
            } else {
                return ObjectEquality.equalsNullSafe(this.desired, other.desired);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null side contributes 0. For example, existing null with desired set gives 0*31 plus
        // desired's hash, which is just desired's hash.
        int result = this.existing == null ? 0 : this.existing.hashCode();
        result = result * 31 + (this.desired == null ? 0 : this.desired.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "SaveTaskFormNoteChange(existing=" + this.existing + ", desired=" + this.desired + ')';
    }
}
