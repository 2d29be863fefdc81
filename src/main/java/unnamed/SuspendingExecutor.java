/*
 * Closeable executor contract that runs a two-argument block with a boolean flag as a suspending
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public interface SuspendingExecutor extends AutoCloseable {
	Object execute(boolean flag, Function2 block, Continuation continuation);
}
