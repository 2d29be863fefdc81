/*
 * Pairs the quantity info a task has now with the quantity info the form asks for, as one
 * immutable value. Either side may be null, and equality, hashing and text output all handle a
 * null side.
 */
package com.fenlania.relax.domain.usecase.task;

import unnamed.ObjectEquality;
import com.fenlania.relax.domain.model.TaskQuantityInfo;

import unnamed.WidgetRenderUtils;

public final class SaveTaskFormQuantityInfoChange {
    private final TaskQuantityInfo existing;
    private final TaskQuantityInfo desired;

    /**
     * Makes no checks, so a task without quantity info now, or a form asking for none, can each be
     * stored as null.
     */
    public SaveTaskFormQuantityInfoChange(TaskQuantityInfo existing, TaskQuantityInfo desired) {
        this.existing = existing;
        this.desired = desired;
    }

    public final TaskQuantityInfo getDesired() {
        return this.desired;
    }

    public final TaskQuantityInfo getExisting() {
        return this.existing;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SaveTaskFormQuantityInfoChange)) {
            return false;
        } else {
            SaveTaskFormQuantityInfoChange other = (SaveTaskFormQuantityInfoChange)object;
            // Checks existing before desired, and both must match for the changes to be equal.
            if (!ObjectEquality.equalsNullSafe(this.existing, other.existing)) {
                return false;
            } else {
                return ObjectEquality.equalsNullSafe(this.desired, other.desired);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null side contributes 0. For example, existing set with desired null gives existing's
        // hash times 31 plus 0.
        int result = this.existing == null ? 0 : this.existing.hashCode();
        result = result * 31 + (this.desired == null ? 0 : this.desired.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // A null side is printed as the text null.
        return "SaveTaskFormQuantityInfoChange(existing=" + this.existing + ", desired=" + this.desired + ')';
    }
}
