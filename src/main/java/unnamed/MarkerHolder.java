package unnamed;

/**
 * The marker an ActionMarker carries for a goal-details work that did not run its operation.
 */
public final class MarkerHolder {
    public static final MarkerHolder INSTANCE = new MarkerHolder();

    private MarkerHolder() {
    }
}
