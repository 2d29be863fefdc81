package unnamed

import java.util.UUID

/**
 * The timer screen's check of a task timer widget's start that met a running timer
 * (ResumeTimerSessionJob kind 1, which TimerConflictHandler reads): with no current identity for
 * [ownerUserId] the check is rejected; with no running or paused timer there is nothing active; a
 * running or paused timer on the pending task is the same timer; any other is a conflict, which the
 * screen asks the user about before it starts the pending task (ResumeTimerSessionJob kind 0).
 * [pendingTaskId] comes in its string form.
 */
suspend fun TaskTimerWidgetSyncer.requestWidgetUpdate(
    appWidgetId: Int,
    ownerUserId: String,
    pendingTaskId: String,
): ResultOutcome {
    val taskId = UUID.fromString(pendingTaskId)
    val identity = identityFor(ownerUserId)
        ?: return ActiveTimerResult(RejectedEvent(RejectionReason.CurrentUserMismatch))
    val active = timerStateStore.loadTimerState(identity)
        ?.takeIf { it.status is RunningTimerState || it.status is PausedState }
        ?: return ActiveTimerResult(NoActiveTimer)
    if (active.taskId == taskId) {
        return ActiveTimerResult(SameActiveTimer(active.taskId))
    }
    return ActiveTimerResult(ActiveTimerConflict(appWidgetId, ownerUserId, active.taskId, taskId))
}
