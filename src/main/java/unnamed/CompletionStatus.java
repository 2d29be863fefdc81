/*
 * Three completion states: none, completed or deferred.
 */
package unnamed;

public enum CompletionStatus {
    None,
    Completed,
    Deferred
}
