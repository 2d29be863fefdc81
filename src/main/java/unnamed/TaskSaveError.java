/*
 * Lists four error cases for saving a task, in declaration order.
 */
package unnamed;

public enum TaskSaveError {
    MissingTask,
    MissingGoal,
    MissingSession,
    PersistenceFailure
}
