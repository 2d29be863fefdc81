package unnamed;

/**
 * What opening a route does to the back stack (RouteSpec.stackPolicy): start a new screen, or
 * bring an existing one forward.
 */
public enum LaunchMode {
    Create,
    ReuseExisting
}
