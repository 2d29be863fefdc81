/*
 * Value wrapper around a single MoveTodoGoalTaskCommand. Equality, hash and text are all delegated
 * to that command.
 */
package unnamed;

public final class MoveTodoTask implements GoalIdentifier {

    public final MoveTodoGoalTaskCommand command;

    public MoveTodoTask(MoveTodoGoalTaskCommand moveTodoGoalTaskCommand) {
        // There is no null check here, so a null command makes equals and hashCode throw.
        this.command = moveTodoGoalTaskCommand;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MoveTodoTask) && this.command.equals(((MoveTodoTask) obj).command);
        }
        return true;
    }

    public final int hashCode() {
        return this.command.hashCode();
    }

    public final String toString() {
        return "MoveTodoTask(command=" + this.command + ")";
    }
}
