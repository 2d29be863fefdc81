package unnamed

import com.fenlania.relax.Application
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * A widget config screen's start-up recovery (DeviceInfoHandler.startRecoveryFlow, kind 5): waits
 * for the application's startup task, as StartupActivity does, and runs [onReady] once it has
 * loaded; a failed start-up is run again first (StartupActivity's retry), and if it fails again
 * the recovery dialog offers a retry. Other RecoveryTask sites (TaskLoaderLambda, MultiCaseRunner)
 * are other roles.
 */
class RecoveryTask(
    private val handler: DeviceInfoHandler,
    private val onReady: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = handler.o as RouteActivity
        val startup = (activity.application as Application).getCoordinator()
        val states = startup.stateProvider.invoke() as StateFlow<*>
        if (states.value is FailedRetryable) {
            (startup.initWork as suspend () -> Any?).invoke()
        }
        // ExecutionDone stands until the first run of the startup task finishes.
        if (states.first { it !is ExecutionDone } is SuccessResult) {
            onReady()
        } else {
            handler.showRecoveryDialog(onReady)
        }
    }
}
