package unnamed;

/**
 * Implemented by FlagValueHolder.
 */
public interface CompletableHandle {
}
