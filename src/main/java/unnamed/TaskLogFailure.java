/*
 * Seven failure kinds a task log operation can report.
 */
package unnamed;

public enum TaskLogFailure {
    SessionUnavailable,
    TaskNotFound,
    TaskOwnedByAnotherUser,
    QuantityLogNotFound,
    TaskActionLogNotFound,
    TaskLogMismatch,
    DataFailure;
}
