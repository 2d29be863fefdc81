package unnamed;

/**
 * The routes' flags that NavigationRouter's static start reads: none are set.
 */
public final class RouteConstants {
    public static final int DEFAULT_FLAGS = 0;
}
