/*
 * An editor interaction that carries a goal-loading failure reason to show; two instances are
 * equal when they hold the same reason object by reference.
 */
package unnamed;

public final class ShowGoalApplyError implements TaskEditorInteraction
{
    public final GoalLoadFailureReason failure;

    public ShowGoalApplyError(final GoalLoadFailureReason failure) {
        // getClass() throws NullPointerException for a null reason, so failure is never null after
        // construction.
        failure.getClass();
        this.failure = failure;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof ShowGoalApplyError)) {
                return false;
            }
            if (this.failure != ((ShowGoalApplyError)o).failure) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowGoalApplyError(failure=" + this.failure + ")";
    }
}
