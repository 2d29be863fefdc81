/*
 * Runs the body only when the coordinator's tryCommit returns true, and yields ExecutionDone when
 * it does not or when the body throws.
 */
package unnamed

import java.util.concurrent.CancellationException

class GuardedExecutor(
    private val source: TransactionCoordinator
) {

    suspend fun execute(kind: ReceiverDispatch): ExecutionResult {
        try {
            if (source.tryCommit()) {
                return (kind as suspend () -> Any?).invoke() as ExecutionResult
            }
            return ExecutionDone
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ExecutionDone
        }
    }
}
