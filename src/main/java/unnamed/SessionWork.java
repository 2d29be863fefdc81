package unnamed;

/**
 * The one piece of work a SessionInvalidationTransition may ask DashboardViewModel.render to launch: SessionInitWork,
 * SessionCloseEvent (stop the foreground sync) or SessionReleaseEvent (clear the refused session).
 */
public interface SessionWork {
}
