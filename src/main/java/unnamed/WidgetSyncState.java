package unnamed;

/**
 * Implemented by IdleState2.
 */
public interface WidgetSyncState {
}
