package unnamed;

/**
 * Implemented by LoadedState.
 */
public interface LoadState2 {
}
