/*
 * Runs MainActivity's free-plan flow as a coroutine body. Any state other than 0 passes a fresh
 * state-0 instance to LifecycleHelpers.repeatWhileInState with Lifecycle.State.RESUMED. State 0
 * calls runFreePlanFlow directly and contains its failures.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.fenlania.relax.feature.main.MainActivity
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MainActivityLaunchContinuation(
    private val activity: MainActivity,
    private val stateIndex: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(
        activity: MainActivity,
        continuation: Continuation<*>?,
        stateIndex: Int
    ) : this(activity, stateIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (stateIndex) {
            0 -> {
                try {
                    MainActivity.runFreePlanFlow(activity)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that coroutine cancellation still propagates.
                    // Every other Exception is caught, so a failed flow still ends this body
                    // normally.
                    throw e
                } catch (e: Exception) {
                    // Failures are only reported when error reporting is enabled
                    if (ErrorReportingConfig.enabled) {
                        val core = ErrorReporter.current().core
                        val customKeys = Collections.EMPTY_MAP
                        ReportingUtils.logFailure(core, e, core.queue.worker as BackgroundWorker)
                    }
                }
            }
            else -> LifecycleHelpers.repeatWhileInState(
                activity,
                Lifecycle.State.RESUMED,
                MainActivityLaunchContinuation(activity, null, 0)
            )
        }
    }
}
