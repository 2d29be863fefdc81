package unnamed;

/**
 * Application.tryOpenRoute: nothing is pending, so the start destination opens directly.
 */
public final class RouteAbsent {
    public static final RouteAbsent INSTANCE = new RouteAbsent();

    private RouteAbsent() {
    }
}
