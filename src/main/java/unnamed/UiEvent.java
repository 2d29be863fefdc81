package unnamed;

/**
 * Marker for an event or state a screen holds for its UI, such as the pending-route state of the
 * gate screens (NoPendingRoute, InvalidPendingRoute, CloseEvent).
 */
public interface UiEvent {
}
