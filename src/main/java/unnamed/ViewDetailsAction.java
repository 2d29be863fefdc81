/*
 * User action that opens details for a goal, identified by a UUID. It serves both the ViewAction
 * and UserAction interfaces, and equality, hashing and the string form all use goalId.
 */
package unnamed;

import java.util.UUID;

public final class ViewDetailsAction implements ViewAction, UserAction {
    public final UUID goalId;

    public ViewDetailsAction(UUID goalId) {
        super();
        this.goalId = goalId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ViewDetailsAction)) {
            return false;
        } else {
            ViewDetailsAction action = (ViewDetailsAction)other;
            // equalsNullSafe makes two actions with null goalIds equal.
            if (!ObjectEquality.equalsNullSafe(this.goalId, action.goalId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashing calls goalId directly, so a null goalId throws here although equals accepts it.
        return this.goalId.hashCode();
    }

    @Override
    public final String toString() {
        // appendTail adds goalId and the closing parenthesis, giving text of the form
        // ViewDetails(goalId=...).
        return HashCombiner.appendTail(new StringBuilder("ViewDetails(goalId="), this.goalId, ')');
    }
}
