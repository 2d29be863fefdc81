/*
 * Value object for moving a task, holding the task id, transition, date and an optional
 * ReservationDraft. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

public final class MoveTodoGoalTaskCommand {
    public final UUID movingTaskId;
    public final TaskTransition transition;
    public final LocalDate transitionDate;
    public final ReservationDraft moveCommand;

    public MoveTodoGoalTaskCommand(UUID uuid, TaskTransition taskTransition, LocalDate localDate, ReservationDraft reservationDraft) {
        this.movingTaskId = uuid;
        this.transition = taskTransition;
        this.transitionDate = localDate;
        this.moveCommand = reservationDraft;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MoveTodoGoalTaskCommand) {
            MoveTodoGoalTaskCommand moveTodoGoalTaskCommand = (MoveTodoGoalTaskCommand) obj;
            // transition is compared by identity, and the id and date with equals, so those three
            // must be non-null on this side. moveCommand alone is compared null-safely.
            if (this.movingTaskId.equals(moveTodoGoalTaskCommand.movingTaskId) && this.transition == moveTodoGoalTaskCommand.transition && this.transitionDate.equals(moveTodoGoalTaskCommand.transitionDate) && ObjectEquality.equalsNullSafe(this.moveCommand, moveTodoGoalTaskCommand.moveCommand)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 plus the transition hash is multiplied by 31 and mixed with the
        // date through HashCombiner.mixObject. moveCommand's hash is then added, or 0 when it is
        // null, which matches the fields equals checks.
        int h = HashCombiner.mixObject(this.transitionDate, (this.transition.hashCode() + (this.movingTaskId.hashCode() * 31)) * 31, 31);
        ReservationDraft reservationDraft = this.moveCommand;
        return h + (reservationDraft == null ? 0 : reservationDraft.hashCode());
    }

    @Override
    public final String toString() {
        return "MoveTodoGoalTaskCommand(movingTaskId=" + this.movingTaskId + ", transition=" + this.transition + ", transitionDate=" + this.transitionDate + ", moveCommand=" + this.moveCommand + ')';
    }
}
