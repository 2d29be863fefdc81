/*
 * Three possible states for a task: done, skipped or still to do.
 */
package unnamed;

public enum TaskStatus {
    DONE,
    SKIPPED,
    TODO
}
