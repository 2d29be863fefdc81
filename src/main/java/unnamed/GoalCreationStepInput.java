/*
 * Value pair of a launch source and an optional draft. launch must be non-null because equals and
 * hashCode call its methods directly, while draft may be null.
 */
package unnamed;

public final class GoalCreationStepInput {
    public final LaunchSource launch;
    public final DraftState draft;

    public GoalCreationStepInput(LaunchSource launchState, DraftState draftState) {
        this.launch = launchState;
        this.draft = draftState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalCreationStepInput)) {
            return false;
        }
        GoalCreationStepInput goalCreationStepInput = (GoalCreationStepInput) obj;
        if (!this.launch.equals(goalCreationStepInput.launch) || !ObjectEquality.equalsNullSafe(this.draft, goalCreationStepInput.draft)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // The hash is 31 × launch hash plus draft hash, with a null draft counting as 0; for
        // example, a launch hash of 2 and no draft give 62.
        int hashCode = this.launch.hashCode() * 31;
        DraftState draftState = this.draft;
        if (draftState == null) {
            i = 0;
        } else {
            i = draftState.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "GoalCreationStepInput(launch=" + this.launch + ", draft=" + this.draft + ")";
    }
}
