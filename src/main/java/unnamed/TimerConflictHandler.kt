/*
 * Handles a timer conflict raised from a widget request. Both paths run a ResumeTimerSessionJob on
 * Dispatchers.IO, passing it this handler's kind, and then branch on the sealed result the job
 * returns. Kind 0 restores the timer state for the pending task into the TimerViewModel and
 * restarts the timer job. Any other kind checks for an already active timer; on a conflict it
 * shows a confirm dialog, and that dialog's ConfirmClickListener receives the same host, request,
 * resolver, listener and callback. The open dialog is kept in host.nativeReportsDir, so a later
 * conflict dismisses the previous dialog before showing a new one.
 */
package unnamed

import android.content.DialogInterface
import com.fenlania.relax.R
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.timer.TimerActivity
import com.fenlania.relax.feature.timer.TimerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class TimerConflictHandler(
    val kind: Int,
    val host: CrashReportManager,
    val callback: TimerControlsBinder,
    val resolver: TimerDoneHandler,
    val listener: TimerScreenController,
    val request: WidgetTimerConflictRequest,
) : suspend (CoroutineScope) -> Unit {
    /** TimerActivity's launch on a conflict route: first asks about the running timer (kind 1); the dialog's confirm resumes (kind 0). */
    constructor(
        host: CrashReportManager,
        callback: TimerControlsBinder,
        resolver: TimerDoneHandler,
        listener: TimerScreenController,
        request: WidgetTimerConflictRequest,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(1, host, callback, resolver, listener, request)

    /**
     * The scope argument is ignored; all work goes through run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Kind 0 expects a TimerOperationResult from the resume job, and any other kind an ResultOutcome.
     */
    suspend fun run(): Unit = if (kind == 0) runStateResult() else runResultHandler()

    private suspend fun runStateResult() {
        // The pending task id is read before the IO job runs, and restored state is checked
        // against it.
        val pendingTaskId = request.pendingTaskId
        // Passes 0 to the job to match this kind. If the result is not a TimerOperationResult, the
        // cast throws.
        val gx = withContext(Dispatchers.IO, ResumeTimerSessionJob(host, request, null, 0)) as TimerOperationResult
        // These host fields must hold the activity, a view-model supplier and a session-state
        // lookup; any other type fails the cast.
        val f = host.appId as TimerActivity
        val c2 = host.rootDir as TimerActivityFunction
        val g1 = host.priorityReportsDir as SessionStateFunction
        val identity: SessionIdentity? = f.sessionIdentity()
        val f1 = listener
        val e = resolver
        val state: TimerState?
        when {
            // On success, state is restored only when the stored state belongs to the pending
            // task. For example, pendingTaskId A with stored taskId B leaves the timer untouched.
            gx == CommitSuccess -> {
                val state1 = if (identity != null) g1.invoke(identity) as TimerState? else null
                state = state1?.takeIf { it.taskId == pendingTaskId }
                if (state != null) {
                    // The task is selected before the view model restores its state, and the timer
                    // job starts only after the layout transition is applied.
                    e.selectTask(state.taskId)
                    (c2.invoke() as TimerViewModel).restore(state)
                    f1.applyLayoutTransition()
                    f1.startTimerJob()
                }
            }

            gx is EffectFailed -> {
                val dx = gx
                val state1 = if (identity != null) g1.invoke(identity) as TimerState? else null
                // The state committed with the failure takes priority. Only when it is null does
                // the code fall back to the stored state, which must still match the pending task.
                state = dx.committedState ?: state1?.takeIf { it.taskId == pendingTaskId }
                if (state != null) {
                    e.selectTask(state.taskId)
                    (c2.invoke() as TimerViewModel).restore(state)
                    f1.applyLayoutTransition()
                    f1.startTimerJob()
                }
                // The failure is shown whether or not any state was restored.
                callback.showFailure(dx.failure)
            }

            // These outcomes leave the screen as it is and show nothing.
            gx == CommitPending ||
                    gx == CommitCancelled ||
                    gx == CommitIdle -> return

            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun runResultHandler() {
        // Passes kind 1 to the job. If the result is not a ResultOutcome, the cast throws.
        when (val iz = withContext(Dispatchers.IO, ResumeTimerSessionJob(host, request, null, 1)) as ResultOutcome) {
            is ActiveTimerResult -> {
                val a2 = iz.result
                val e = resolver
                val f = listener
                when (a2) {
                    is ActiveTimerConflict -> {
                        // Any running timer for the conflicting task is finished before the dialog
                        // asks the user how to proceed.
                        host.finishTimerIfActive(a2.activeTaskId, e, f)
                        (host.nativeReportsDir as SharedAlertDialog?)?.dismiss()
                        val v = SharedAlertDialog(host.appId as TimerActivity)
                        v.setTitleAndMessage(
                            v.context.getString(R.string.widget_task_timer_conflict_title),
                            v.context.getString(R.string.widget_task_timer_conflict_content)
                        )
                        // Cancel uses CancelClickListener(0) and does not receive the request, so
                        // only confirm can act on the request.
                        v.setButton(
                            DialogInterface.BUTTON_NEGATIVE,
                            v.context.getString(R.string.cancel),
                            CancelClickListener(0)
                        )
                        v.setButton(
                            DialogInterface.BUTTON_POSITIVE,
                            v.context.getString(R.string.widget_task_timer_conflict_confirm),
                            ConfirmClickListener(host, request, e, f, callback)
                        )
                        v.setButtonTextColor(
                            DialogInterface.BUTTON_POSITIVE,
                            v.context.getColor(R.color.blue)
                        )
                        // The dismiss listener receives the host, which lets it clear the stored
                        // dialog reference.
                        v.setOnDismissListener(DismissClearListener(host))
                        v.show()
                        // The reference is stored after show, which is the reference the next
                        // conflict will dismiss.
                        host.nativeReportsDir = v
                    }

                    is SameActiveTimer -> {
                        // When the active timer is the same one, it is finished if active and no
                        // dialog appears.
                        host.finishTimerIfActive(a2.activeTaskId, e, f)
                    }

                    is RejectedEvent, is NoActiveTimer -> return
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            is EffectFailed2 -> {
                val hz = iz
                // Only a failure that carries committed state changes the timer. A running status
                // restarts the timer job; any other status cancels the job and clears it, so no
                // stale ticker keeps running.
                hz.committedState?.let {
                    val j = (host.rootDir as TimerActivityFunction).invoke() as TimerViewModel
                    j.restore(it)
                    if (it.status is RunningTimerState) {
                        listener.startTimerJob()
                    } else {
                        listener.timerJob?.cancel(null)
                        listener.timerJob = null
                    }
                }
                // The failure is reported even when no committed state came with it.
                callback.showFailure(hz.failure)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

}
