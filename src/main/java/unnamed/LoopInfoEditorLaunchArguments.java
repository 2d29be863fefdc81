/*
 * Immutable value handed to the loop-info editor when it opens: the starting result plus the plan
 * availability, with equality and hashing over both.
 */
package unnamed;

public final class LoopInfoEditorLaunchArguments {

    public final LoopInfoEditorResult initialResult;
    public final PlanTier planAvailability;

    public LoopInfoEditorLaunchArguments(LoopInfoEditorResult loopInfoEditorResult, PlanTier planAvailability) {
        this.initialResult = loopInfoEditorResult;
        this.planAvailability = planAvailability;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LoopInfoEditorLaunchArguments)) {
                return false;
            }
            LoopInfoEditorLaunchArguments loopInfoEditorLaunchArguments = (LoopInfoEditorLaunchArguments) obj;
            // initialResult is compared with equals and planAvailability by reference, so both
            // must be non-null or equals and hashCode throw NullPointerException.
            if (!initialResult.equals(loopInfoEditorLaunchArguments.initialResult) || planAvailability != loopInfoEditorLaunchArguments.planAvailability) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the result's hash plus the plan's hash, the same weighting a two-field
        // data class uses.
        return this.planAvailability.hashCode() + (this.initialResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LoopInfoEditorLaunchArguments(initialResult=" + initialResult + ", planAvailability=" + planAvailability + ")";
    }
}
