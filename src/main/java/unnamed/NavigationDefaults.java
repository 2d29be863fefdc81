/*
 * Holds one shared route definition built from ServerTokenHolder's flagsConfig.
 */
package unnamed;

public final class NavigationDefaults {
    public static final RouteDefinition DEFAULT_ROUTE = new RouteDefinition(ServerTokenHolder.flagsConfig, 81);
}
