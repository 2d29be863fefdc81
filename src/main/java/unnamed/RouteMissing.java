package unnamed;

/**
 * What RouteSpec parsing gives when the intent carries no route envelope at all; callers then
 * read their plain extras instead.
 */
public final class RouteMissing implements ParseResult {
    public static final RouteMissing INSTANCE = new RouteMissing();
}
