/*
 * Adapts many two-argument suspend callbacks behind one callable, with the integer kind choosing
 * which body runs and the fields fn and flag holding the values that body captured. Kinds 0 to 2
 * push values into a FlowCollector: either a transformed input, or a fallback session after a
 * failure. Kind 3 hands a session block to a retrying runner. The remaining kinds handle
 * check-task clicks from different widgets, reading the click data from an Intent and calling into
 * the widget or a mutation coordinator.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import com.fenlania.relax.Application
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.widgets.task_detail.WidgetTaskDetail
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimer
import com.fenlania.relax.feature.widgets.task_weekly_check_in.WidgetTaskWeeklyCheckIn
import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasks
import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasks
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RetryingSessionRunner as SessionRunner

/**
 * The types of fn and flag depend on kind, and each branch casts them unchecked, so a mismatched
 * pairing fails with ClassCastException only when invoked.
 */
class WidgetCheckTaskHandler(
    private val fn: Any?,
    private val flag: Any?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Leaves fn null, which suits kinds 0 to 3. Kinds 4 to 7 and the fallback branch cast fn to a
     * non-null type, so they need the primary constructor.
     */
    constructor(flag: Any?, kind: Int) : this(null, flag, kind)

    override suspend operator fun invoke(p1: Any?, p2: Any?): Any? = invokeSuspend(p1, p2)

    // kind 에 따라 동작 분기
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // p2 를 변환한 결과를 collector 로 emit
            0 -> {
                val c = p1 as FlowCollector<Any?>
                val transform = flag as suspend (Any?) -> Any?
                c.emit(transform(p2))
                Unit
            }

            // p2 = 두 값의 배열, 변환 결과를 collector 로 emit
            1 -> {
                val c = p1 as FlowCollector<Any?>
                val args = p2 as Array<Any?>
                val transform = flag as suspend (Any?, Any?) -> Any?
                c.emit(transform(args[0], args[1]))
                Unit
            }

            // 세션 데이터스토어 초기화 실패 시 대체 세션 emit
            2 -> {
                val c = p1 as FlowCollector<Any?>
                val exception = p2 as Throwable
                val src = flag as WaSessionDataSource
                // The failure is absorbed here: instead of rethrowing, the flow continues with a
                // newly generated session, and its id appears in the log.
                val fbid = src.sessionGenerator.generateSession(null)
                val fbsid = LazySessionGenerator(fbid, null, null)
                Log.d("FirebaseSessions", "Init session datastore failed with exception message: ${exception.message}. Emit fallback session ${fbid.sessionId}")
                c.emit(fbsid)
                Unit
            }

            3 -> {
                val identity = p1 as SessionIdentity
                val runner = flag as SessionRunner
                // The runner, the raw p2 and the tag 27 go into the block, while identity selects
                // what runWithRetry operates on.
                runner.runWithRetry(identity, SessionBlockLambda(runner, p2, null, 27))
                Unit
            }

            4 -> {
                val context = p2 as Context
                val args = fn as Intent
                val widget = flag as WidgetTaskDetail
                run {
                    // When readClickData yields null, nothing toggles and the branch still returns
                    // Unit.
                    WidgetActionRegistry.readClickData(context, args, "task_detail", "ACTION_TASK_DETAIL_CHECK_TASK")?.let { intent ->
                        WidgetTaskDetail.runToggleCompletion(widget, context, intent)
                    }
                }
                Unit
            }

            5 -> {
                val context = p2 as Context
                val timer = fn as WidgetTaskTimer
                val intent = flag as Intent
                // Unlike the other widget branches, the Intent comes from flag and is passed on
                // directly, without going through readClickData.
                WidgetTaskTimer.handleTimerAction(timer, context, intent)
                Unit
            }

            6 -> {
                val context = p2 as Context
                val args = fn as Intent
                val widget = flag as WidgetTaskWeeklyCheckIn
                run {
                    WidgetActionRegistry.readClickData(context, args, "task_weekly_check_in", "ACTION_TASK_WEEKLY_CHECK_IN_CHECK_TASK")?.let { intent ->
                        widget.checkTask(context, intent)
                    }
                }
                Unit
            }

            7 -> {
                val context = p2 as Context
                val args = fn as Intent

                val widget = flag as WidgetTodayTasks
                run {
                    WidgetActionRegistry.readClickData(context, args,
                        "today_tasks",
                        "ACTION_TODAY_TASKS_CHECK_TASK"
                    )?.let {
                        // A null taskId is turned into an empty string, so the single isEmpty
                        // check below covers both null and blank ids.
                        val taskId = it.taskId ?: ""
                        val dateKey = it.weekStartSnapshot
                        val pendingResult = it.ownerUserId
                        val isCheck = it.actionKind
                        val ioDispatcher = WidgetTodayTasks.widgetDispatcher

                        // 작업 ID 가 없으면 오류 피드백 표시
                        if (taskId.isEmpty()) {
                            // No coordinator runs for an unusable id; the user gets only the
                            // today_tasks feedback.
                            dispatchConfigAction(context, ResultStatus.InvalidSignature, WidgetActionFeedbackTarget(DateAlarmRecord.TodayTasks, "today_tasks", null, null, 28), FeedbackSink.fourKind)
                        } else {
                            val applicationContext = context.applicationContext
                            // If ErrorReporter2.fail returns, the whole call ends with null instead
                            // of Unit.
                            val wid = applicationContext as? Application ?: run { ErrorReporter2.fail("Application must implement AppEntryPoint: $applicationContext"); return null }
                            // The coordinator gets the task, record and task-tree repositories
                            // from the application's session state, and TaskLoaderLambda with tag
                            // 4 carries the widget, context, id and date key to run after
                            // dispatch.
                            WidgetTaskMutationCoordinator(wid.getSessionState().taskRepository, wid.getSessionState().recordRepository, wid.getSessionState().taskTreeRepository::getTaskTree).createSessionAndDispatch(taskId, isCheck, pendingResult, TaskLoaderLambda(widget, context, taskId, dateKey, 4))
                        }
                    }
                }
                Unit
            }

            else -> {
                // This branch mirrors kind 7, swapping in the today_todo_tasks identifiers and the
                // loader tag 5.
                val context = p2 as Context
                val args = fn as Intent
                val widget = flag as WidgetTodayTodoTasks
                run {
                    WidgetActionRegistry.readClickData(context, args, "today_todo_tasks", "ACTION_TODAY_TODO_TASKS_CHECK_TASK")?.let { intent ->
                        val taskId = intent.taskId ?: ""
                        val dateKey = intent.weekStartSnapshot
                        val pendingResult = intent.ownerUserId
                        val isCheck = intent.actionKind
                        val ioDispatcher = WidgetTodayTodoTasks.widgetDispatcher

                        // 작업 ID 가 없으면 오류 피드백 표시
                        if (taskId.isEmpty()) {
                            dispatchConfigAction(context, ResultStatus.InvalidSignature, WidgetActionFeedbackTarget(DateAlarmRecord.TodayTodoTasks, "today_todo_tasks", null, null, 28), FeedbackSink.fourKind)
                        } else {
                            val applicationContext = context.applicationContext
                            // As in kind 7, a non-matching application context makes the whole
                            // call return null instead of Unit.
                            val wid = applicationContext as? Application ?: run { ErrorReporter2.fail("Application must implement AppEntryPoint: $applicationContext"); return null }
                            WidgetTaskMutationCoordinator(wid.getSessionState().taskRepository, wid.getSessionState().recordRepository, wid.getSessionState().taskTreeRepository::getTaskTree).createSessionAndDispatch(taskId, isCheck, pendingResult, TaskLoaderLambda(widget, context, taskId, dateKey, 5))
                        }
                    }
                }
                // Unit is returned whether the click was read, rejected or dispatched.
                Unit
            }
        }
    }
}
