package unnamed;

/**
 * The PENDING_ROUTE_OWNER extra was present but null or blank.
 */
public final class InvalidPendingRoute implements UiEvent {
    public static final InvalidPendingRoute INSTANCE = new InvalidPendingRoute();

    private InvalidPendingRoute() {
    }
}
