package unnamed;

/**
 * Feedback of a widget action: Refresh, or a failure with its reason.
 */
public interface RefreshEvent {
}
