package unnamed

import kotlin.coroutines.Continuation

/**
 * The widget conflict job's refresh step over the container (ResumeTimerSessionJob builds kind 0 for
 * the check and kind 1 for the resume): refreshes the task timer widgets.
 */
class SessionFactory(
    @JvmField val component: AppComponents,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) {
    suspend operator fun invoke(): Any? = TaskTimerWidgetHelper.loadTaskTimerStatus(component.context)
}
