package unnamed;

/**
 * The gate screen was opened without a PENDING_ROUTE_OWNER extra: nothing is held back.
 */
public final class NoPendingRoute implements UiEvent {
    public static final NoPendingRoute INSTANCE = new NoPendingRoute();

    private NoPendingRoute() {
    }
}
