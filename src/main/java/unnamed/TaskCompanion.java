package unnamed;

/**
 * The companion object of domain.model.Task (Task.Companion). Nothing calls a member on it.
 */
public final class TaskCompanion {
}
