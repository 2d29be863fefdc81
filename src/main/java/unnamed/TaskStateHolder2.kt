/*
 * Runs a suspend task and publishes its outcome as a StateFlow that starts at ExecutionDone.
 * Success stores a SuccessResult built by resultFactory; Failed or any thrown Exception stores
 * FailedRetryable and returns Failed, while cancellation is rethrown untouched.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TaskStateHolder2(
    private val scope: CoroutineScope,
    private val task: suspend () -> ExecutionResult,
    private val resultFactory: () -> String
) {
    var pendingJob: Job? = null
    private val lock = Any()
    private val mutableState = MutableStateFlow<Any>(ExecutionDone)
    @JvmField val readOnlyState = mutableState.asStateFlow()

    suspend fun runTask(): ExecutionResult {
        return try {
            val execution = task.invoke()
            val finalState = if (execution == ExecutionResult.Success) {
                val result = resultFactory.invoke()
                synchronized(lock) {
                    mutableState.value = SuccessResult(result)
                }
                execution
            } else if (execution == ExecutionResult.Failed) {
                synchronized(lock) {
                    mutableState.value = FailedRetryable()
                }
                execution
            } else {
                // Any result other than Success or Failed throws here and is caught below, so it
                // too ends as FailedRetryable with Failed returned.
                throw ErrorContextException(false)
            }
            finalState
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            synchronized(lock) {
                mutableState.value = FailedRetryable()
            }
            ExecutionResult.Failed
        }
    }
}
