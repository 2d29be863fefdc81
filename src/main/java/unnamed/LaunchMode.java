package unnamed;

/**
 * What opening a route does to the back stack (RouteSpec.stackPolicy): start a new screen, bring
 * an existing one forward, or reuse it only when it is on top.
 */
public enum LaunchMode {
    Create,
    ReuseExisting,
    ReuseTop
}
