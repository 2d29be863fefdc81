package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** Resumes a coroutine waiting on a future with the future's value or failure (SuspendStep kind 1). */
class FutureCompletionCallback(private val continuation: CancellableContinuation<Any?>) {
    fun invoke(value: Any?, error: Throwable?) {
        if (error != null) {
            continuation.resumeWithException(error)
        } else {
            continuation.resume(value)
        }
    }
}
