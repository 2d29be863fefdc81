package unnamed

/**
 * A today/to-do widget's three steps for one row check (TaskLoaderLambda 4/5 builds it for the
 * checking identity): [load] draws the clicked row and commits the check (WidgetTasksLoader),
 * [refresh] redraws the widget kind from the stores afterwards (WidgetActionSuspendLambda 19/20)
 * and [feedback] tells the user why a check was refused (WidgetContextLambda).
 */
class WidgetContentSource(
    private val loader: suspend (CheckInParams, Boolean) -> Any?,
    private val refresher: suspend () -> Any?,
    private val feedbacks: suspend (RejectedState3) -> Any?,
) {
    suspend fun load(params: CheckInParams, preserveCachedTask: Boolean): Any? = loader(params, preserveCachedTask)

    suspend fun refresh(): Any? = refresher()

    suspend fun feedback(result: RejectedState3): Any? = feedbacks(result)
}
