package unnamed;

/** A persist from the task tree failed; the screen reports the failure. */
public final class FailureAction implements TaskTreeAction {
}
