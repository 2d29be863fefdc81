/*
 * Value pair of a TaskGoalPickerState and a TaskGoalPickerDecision. equals compares both fields
 * null-safely, and hashCode combines them as state hash times 31 plus decision hash.
 */
package unnamed;

public final class TaskGoalPickerTransition {
    public final TaskGoalPickerState state;
    public final TaskGoalPickerDecision decision;

    /**
     * Used when no decision goes with the state; it stores NoDecision.INSTANCE, so two such
     * transitions with equal states are equal.
     */
    public TaskGoalPickerTransition(final TaskGoalPickerState state) {
        this.state = state;
        this.decision = NoDecision.INSTANCE;
    }

    public TaskGoalPickerTransition(final TaskGoalPickerState state, final TaskGoalPickerDecision decision) {
        this.state = state;
        this.decision = decision;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TaskGoalPickerTransition)) {
            return false;
        } else {
            TaskGoalPickerTransition other = (TaskGoalPickerTransition)o;
            if (!ObjectEquality.equalsNullSafe(this.state, other.state)) {
                return false;
            }
            else if (!ObjectEquality.equalsNullSafe(this.decision, other.decision)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.decision.hashCode() + (this.state.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TaskGoalPickerTransition(state=" + this.state + ", decision=" + this.decision + ")";
    }
}
