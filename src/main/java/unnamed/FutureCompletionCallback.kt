package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** Resumes a coroutine waiting on a future with the future's value or failure (SuspendStep kind 1). */
class FutureCompletionCallback(private val continuation: CancellableContinuation<Any?>) {
    /** The failure comes untyped, as LoadSlot's raw future hands it over. */
    fun invoke(value: Any?, error: Any?) {
        if (error != null) {
            continuation.resumeWithException(error as Throwable)
        } else {
            continuation.resume(value)
        }
    }
}
