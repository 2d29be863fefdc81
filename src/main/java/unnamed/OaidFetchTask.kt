package unnamed

import android.os.Handler
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation

/**
 * Posted to the main thread by SuspendStep kind 11: starts the OAID SDK, whose answer (or null)
 * resumes the continuation once through CompletionCallback.
 */
class OaidFetchTask(
    private val completed: AtomicBoolean,
    private val provider: OaidProvider,
    private val continuation: CancellableContinuation<String?>,
    private val kind: Int,
) : Runnable {
    override fun run() {
        OaidProvider.initSdk(provider, CompletionCallback(completed, continuation))
    }
}

/** On cancellation the fetch counts as completed and a task not yet run is taken off the main thread. */
class OaidCancelHandler(
    private val completed: AtomicBoolean,
    private val handler: Handler,
    private val task: Runnable,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        completed.set(true)
        handler.removeCallbacks(task)
    }
}
