/*
 * Produces a value chosen by kind from an untyped delegate. Kind 0 calls the delegate as a suspend
 * lambda. Kind 1 forwards to the view model's taskProvider. Kind 2 refreshes TaskTimer session
 * data from a SessionCheckViewModel's app context and maps the result to an outcome. Any other
 * kind runs the CrashReportManager's nativeReportsDir as a suspend lambda. A delegate of the wrong
 * type for its kind fails the cast.
 */
package unnamed

class TimerTaskRunner(
    val kind: Int,
    val delegate: Any?,
) : AsyncProvider {

    override suspend fun transform(): Any? = when (kind) {
        0 -> (delegate as suspend () -> Any?).invoke()
        1 -> (delegate as TimerViewModel).taskProvider.transform()
        2 -> {
            val origin = (delegate as SessionCheckViewModel).appContext
            val taskIds = listOf(
                TaskFilter(
                    DateAlarmRecord.TaskTimer,
                    null,
                )
            )
            val result = ScheduleSupport.refreshSessionData(
                origin,
                TaskTimerScopeStrategy.DEFAULT,
                taskIds,
                false
            )
            WidgetRegistry.toOutcome(result)
        }

        else -> ((delegate as CrashReportManager).nativeReportsDir as suspend () -> Any?).invoke()
    }
}
