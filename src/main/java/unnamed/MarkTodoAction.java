/*
 * Action value carrying one goal id. Equality compares goalId with ObjectEquality.equalsNullSafe,
 * while hashCode calls goalId.hashCode() directly and so needs a non-null id.
 */
package unnamed;

import java.util.UUID;

public final class MarkTodoAction implements UserAction {

    public final UUID goalId;

    public MarkTodoAction(UUID goalId) {
        this.goalId = goalId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkTodoAction)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.goalId, ((MarkTodoAction) other).goalId);
    }

    @Override
    public final int hashCode() {
        return this.goalId.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendField(new StringBuilder("MarkTodo(goalId="), this.goalId, ')');
    }
}
