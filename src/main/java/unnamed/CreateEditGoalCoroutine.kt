package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * The goal editor screen's coroutines: 0 renders the editor state with the lock mode, 1 drains the
 * queued effects on each signal, any other stage runs both while the screen is started.
 */
class CreateEditGoalCoroutine(
	private val activity: CreateEditGoalActivity,
	@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
	private val stage: Int,
) : suspend (CoroutineScope) -> Unit {

	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke(scope: CoroutineScope) {
		when (stage) {
			0 -> {
				val viewModel = activity.viewModel3
				combine(viewModel.stateFlow, viewModel.lockState, SessionSuspendLambda(3, null, 0) as suspend (Any?, Any?) -> Any?)
					.collect(CreateEditGoalUiUpdater(activity, 0))
			}
			1 -> {
				activity.viewModel3.eventFlow.collect(CreateEditGoalUiUpdater(activity, 1))
			}
			else -> {
				val uiEvents = UiEventCoroutine(activity, null, 2) as suspend CoroutineScope.() -> Unit
				activity.repeatOnLifecycle(Lifecycle.State.STARTED, uiEvents)
			}
		}
	}
}
