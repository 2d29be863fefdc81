package unnamed;

import java.util.List;

/**
 * Summary returned after a todo goal task move.
 */
public final class MoveTodoGoalOutcome {
    public final List goalCompletionDecisions;

    public MoveTodoGoalOutcome(List goalCompletionDecisions) {
        // The getClass call rejects a null list with a NullPointerException, so later hashCode
        // calls can use the field directly.
        goalCompletionDecisions.getClass();
        this.goalCompletionDecisions = goalCompletionDecisions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoveTodoGoalOutcome)) return false;
        MoveTodoGoalOutcome move = (MoveTodoGoalOutcome) other;
        // Two outcomes are equal when their lists are equal element by element, following
        // List.equals.
        if (!ObjectEquality.equalsNullSafe(this.goalCompletionDecisions, move.goalCompletionDecisions)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the list's own hash, which matches what equals compares.
        return this.goalCompletionDecisions.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MoveTodoGoalTaskOutcome(goalCompletionDecisions=");
        return ErrorReporter.appendValue(builder, this.goalCompletionDecisions, ')');
    }
}
