package unnamed;

/**
 * Implemented by LoadingState8.
 */
public interface RouteState {
}
