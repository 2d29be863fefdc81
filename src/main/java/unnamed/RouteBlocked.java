package unnamed;

/**
 * Application.tryOpenRoute: another owner holds the pending route, so nothing opens.
 */
public final class RouteBlocked {
    public static final RouteBlocked INSTANCE = new RouteBlocked();

    private RouteBlocked() {
    }
}
