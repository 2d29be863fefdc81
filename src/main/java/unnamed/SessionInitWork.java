package unnamed;

/**
 * The session check a SessionInvalidationTransition may ask DashboardViewModel.render to run
 * (ResumableTask kind 3). Nothing builds it yet, so it carries nothing.
 */
public final class SessionInitWork implements SessionWork {
}
