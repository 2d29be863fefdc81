package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs block with the given continuation. Implementations must also provide close() from
 * AutoCloseable.
 */
public interface SuspendingExecutor extends AutoCloseable {
	Object execute(boolean flag, tc1 block, Continuation continuation);
}
