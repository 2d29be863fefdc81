package unnamed;

/**
 * Implemented by LoadingState5 and UnavailableState.
 */
public interface LoadState {
}
