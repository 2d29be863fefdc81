/*
 * Six task completion actions, with None declared first.
 */
package unnamed;

public enum TaskCompletionAction2 {
    None,
    DoneAll,
    QuitAll,
    Skip,
    DoneAtDate,
    Todo;
}
