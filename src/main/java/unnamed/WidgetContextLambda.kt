package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * A today (kind 0) or to-do (kind 1) widget's feedback for a refused row check: the status and the
 * week start the refusal carries go to dispatchConfigAction for that widget kind, as the check
 * handler's own empty-task-id feedback does. The continuation is the decompiled constructor's.
 */
class WidgetContextLambda(
    private val kind: Int,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (RejectedState3) -> Any? {
    override suspend fun invoke(result: RejectedState3): Any? {
        val target = if (kind == 0) {
            WidgetActionFeedbackTarget(DateAlarmRecord.TodayTasks, "today_tasks", null, null, result.currentSnapshot)
        } else {
            WidgetActionFeedbackTarget(DateAlarmRecord.TodayTodoTasks, "today_todo_tasks", null, null, result.currentSnapshot)
        }
        return dispatchConfigAction(context, result.reason, target, FeedbackSink.fourKind)
    }
}
