package unnamed;

/**
 * Runs block with the given continuation. Implementations must also provide close() from
 * AutoCloseable.
 */
public interface SuspendingExecutor extends AutoCloseable {
	Object execute(boolean flag, tc1 block, ContinuationImpl3 continuation);
}
