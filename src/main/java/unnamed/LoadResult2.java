package unnamed;

/**
 * Implemented by BlockedResult.
 */
public interface LoadResult2 {
}
