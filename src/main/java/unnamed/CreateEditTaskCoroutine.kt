/*
 * Runs one coroutine body chosen by the fixed stage: 0 and 1 collect the view model's primary or
 * secondary flow, and any other stage runs the UI-event coroutine.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity
import kotlinx.coroutines.CoroutineScope

class CreateEditTaskCoroutine(
	private val activity: CreateEditTaskActivity,
	@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
	private val stage: Int,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) = run()

	suspend fun run() {
		when (stage) {
			0 -> {
				activity.viewModel.primary.collect(
					CreateEditTaskStateCollector(activity, 0)
				)
			}
			1 -> {
				activity.viewModel.secondary.collect(
					CreateEditTaskStateCollector(activity, 1)
				)
			}
			else -> {
				val uiEvents = UiEventCoroutine(activity, null, 4) as suspend CoroutineScope.() -> Unit
				// Restarts the UI-event block each time the activity reaches STARTED and cancels
				// it when it falls below that.
				activity.repeatOnLifecycle(Lifecycle.State.STARTED, uiEvents)
			}
		}
	}
}
