/*
 * Two distinct validation failures, one tied to a task id and one to a log id.
 */
package unnamed;

public enum IdValidationError {
   InvalidTaskId,
   InvalidLogId;
}
