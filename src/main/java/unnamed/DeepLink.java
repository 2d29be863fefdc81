package unnamed;

/**
 * A deep link pattern that opens a route (RouteSpec.deepLinks); it must not be blank.
 */
public final class DeepLink {
    public final String pattern;

    public DeepLink(String pattern) {
        this.pattern = pattern;
    }
}
