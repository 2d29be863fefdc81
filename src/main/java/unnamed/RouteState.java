package unnamed;

/**
 * Implemented by LoadingRoute.
 */
public interface RouteState {
}
