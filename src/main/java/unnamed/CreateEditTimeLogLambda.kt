package unnamed

import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity

class CreateEditTimeLogLambda(
    private val activity: CreateEditTimeLogActivity,
    private val caseIndex: Int,
) {
    suspend operator fun invoke() {
        // caseIndex 0 collects state and 1 collects events. Any other value runs the UI-event
        // coroutine tied to STARTED.
        when (caseIndex) {
            0 -> {
                val state = activity.viewModel().state
                state.flow.collect(CacheCollector(0, activity))
            }
            1 -> {
                val events = activity.viewModel().events
                events.flow.collect(ActivityEventCollector(2, activity))
            }
            else -> {
                DiffStrategy.repeatOnLifecycle(
                    activity,
                    LifecycleState.STARTED,
                    UiEventCoroutine(activity, null, 6),
                )
            }
        }
    }
}
