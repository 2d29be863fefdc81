/*
 * Immutable outcome of saving a task form: the create result, two optional task ids, a flag, and a
 * list of completed goal ids. Equality, hashing and printing cover all five fields. A bit mask in
 * the constructor lets callers leave arguments at their defaults.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;
import java.util.UUID;

public final class SaveTaskFormOutcome {
    public final TaskCreateOutcome result;

    public final UUID lastDayDoneTaskId;

    public final boolean definitiveEntityRejection;

    public final UUID quantityDoneTaskId;
    public final List completedGoalIds;

    // bits of defaultsMask select default values for the arguments
    public SaveTaskFormOutcome(final TaskCreateOutcome result, UUID lastDayDoneTaskId, UUID quantityDoneTaskId, List completedGoalIds, final int defaultsMask) {
        super();
        if ((defaultsMask & 0x2) != 0x0) {
            lastDayDoneTaskId = null;
        }
        if ((defaultsMask & 0x8) != 0x0) {
            quantityDoneTaskId = null;
        }
        if ((defaultsMask & 0x10) != 0x0) {
            completedGoalIds = EmptyList.INSTANCE;
        }
        // The result and the list, after defaulting, must not be null; both ids may be.
        result.getClass();
        completedGoalIds.getClass();
        this.result = result;
        this.lastDayDoneTaskId = lastDayDoneTaskId;
        // The flag has no argument of its own and comes only from bit 0x4 of the mask.
        this.definitiveEntityRejection = ((defaultsMask & 0x4) == 0x0);
        this.quantityDoneTaskId = quantityDoneTaskId;
        this.completedGoalIds = completedGoalIds;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof SaveTaskFormOutcome)) {
                return false;
            } else {
                final SaveTaskFormOutcome saveTaskFormOutcome = (SaveTaskFormOutcome) o;
                if (ObjectEquality.equalsNullSafe(this.result, saveTaskFormOutcome.result)) {
                    // Null ids compare equal to each other.
                    if (ObjectEquality.equalsNullSafe(this.lastDayDoneTaskId, saveTaskFormOutcome.lastDayDoneTaskId)) {
                        if (this.definitiveEntityRejection == saveTaskFormOutcome.definitiveEntityRejection) {
                            if (ObjectEquality.equalsNullSafe(this.quantityDoneTaskId, saveTaskFormOutcome.quantityDoneTaskId)) {
                                if (this.completedGoalIds.equals(saveTaskFormOutcome.completedGoalIds) == true) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            }
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.result.hashCode() * 31;
        final UUID lastDayDoneTaskId = this.lastDayDoneTaskId;
        // Folds the fields in the same order that equals compares them, with 31 as the multiplier
        // and a null id counting as 0.
        final int e = HashCombiner.hashBoolean((hashCode + (lastDayDoneTaskId == null ? 0 : lastDayDoneTaskId.hashCode())) * 31, 31, this.definitiveEntityRejection);
        final UUID quantityDoneTaskId = this.quantityDoneTaskId;
        final int withQuantity = (e + (quantityDoneTaskId != null ? quantityDoneTaskId.hashCode() : 0)) * 31;
        return this.completedGoalIds.hashCode() + withQuantity;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SaveTaskFormOutcome(result=");
        sb.append(this.result);
        sb.append(", lastDayDoneTaskId=");
        sb.append(this.lastDayDoneTaskId);
        sb.append(", definitiveEntityRejection=");
        sb.append(this.definitiveEntityRejection);
        sb.append(", quantityDoneTaskId=");
        sb.append(this.quantityDoneTaskId);
        sb.append(", completedGoalIds=");
        return ErrorReporter.closeWithList(sb, this.completedGoalIds, ')');
    }
}
