/*
 * Applies a TimerScreenCommand to the current session through the task store's session updater,
 * then aligns the view model's timer state and timer job with the outcome. On success keepRunning
 * decides whether the timer starts or stops. On error the fallback state, if any, is applied, its
 * status decides, and a pause event carries the reason.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimerSyncLambda(
	private val viewModel: TimerViewModel,
	private val request: TimerScreenCommand,
	private val keepRunning: Boolean,
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		val identity = viewModel.sessionProvider.epoch
		val updater = viewModel.taskStore.sessionUpdater
		val session = viewModel.sessionFor(identity)
		val updated = updater.runSessionStateUpdate { session.update(request) }
		when (updated) {
			is SuccessOutcome -> {
				viewModel.setTimerState(updated.value)
				if (keepRunning) {
					viewModel.startTimer()
				} else {
					viewModel.timerJob?.cancel()
					viewModel.timerJob = null
				}
                    }
			is ErrorOutcome -> {
				updated.state?.let { fallback ->
					viewModel.setTimerState(fallback)
					if (fallback.status is RunningTimerState) {
						viewModel.startTimer()
					} else {
						viewModel.timerJob?.cancel()
						viewModel.timerJob = null
					}
				}
				// The pause event is dispatched even when the error carries no fallback state.
				viewModel.eventBus.dispatchAction(TimerEventPause(updated.reason))
                    }
			is PendingOutcome -> Unit
		}
	}
}
