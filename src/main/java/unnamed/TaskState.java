/*
 * Three task states; ordinals follow declaration order: Skipped 0, Scheduled 1, Done 2.
 */
package unnamed;

public enum TaskState {
    Skipped,
    Scheduled,
    Done;

    private TaskState() {
    }
}
