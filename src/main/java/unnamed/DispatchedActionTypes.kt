package unnamed

/*
 * DispatchedAction kind 10's operands (no caller builds that kind): a card command handler asked
 * whether it takes a command for a task detail's render model.
 */

/** A command issued from a task card (GoalFlowAdapter builds them for the goal detail screen). */
interface CardCommand

/** The task detail as rendered, that a card command is checked against. */
interface TaskDetailRenderModel

/** Handles some card commands. */
interface CardCommandHandler {
    fun canHandle(command: CardCommand, model: TaskDetailRenderModel): Boolean
}
