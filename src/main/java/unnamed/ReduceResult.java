package unnamed;

/**
 * Implemented by DispatchStop.
 */
public interface ReduceResult {
}
