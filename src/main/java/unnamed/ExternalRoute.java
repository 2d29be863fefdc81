package unnamed;

/**
 * A route that arrived from outside the app (notification or verified widget intent): the parsed
 * envelope, the source its intent action names, and the route id its action carries.
 */
public final class ExternalRoute {
    public final RouteParseResult route;
    public final RouteSource source;
    public final String requestId;

    public ExternalRoute(RouteParseResult route, RouteSource source, String requestId) {
        this.route = route;
        this.source = source;
        this.requestId = requestId;
    }
}
