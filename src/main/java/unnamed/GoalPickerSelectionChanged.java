/*
 * Availability event carrying one non-null goal UUID; equality, hash and text all depend on that
 * id alone.
 */
package unnamed;

import java.util.UUID;

public final class GoalPickerSelectionChanged implements PlanAvailabilityEvent {
    public final UUID goalId;

    public GoalPickerSelectionChanged(UUID goalId) {
        // getClass on a null id throws NullPointerException, so every instance holds a non-null
        // goalId.
        goalId.getClass();
        this.goalId = goalId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoalPickerSelectionChanged)) {
            return false;
        }
        GoalPickerSelectionChanged other = (GoalPickerSelectionChanged) o;
        if (!ObjectEquality.equalsNullSafe(goalId, other.goalId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only goalId, which is all that equals compares, so equal events share a hash.
        return goalId.hashCode();
    }

    @Override
    public final String toString() {
        // HashCombiner.appendValueAndChar builds the text from the prefix, the id and a closing
        // ')'.
        return HashCombiner.appendValueAndChar(new StringBuilder("GoalPickerSelectionChanged(goalId="), goalId, ')');
    }
}
