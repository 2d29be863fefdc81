/*
 * Runs one of a set of numbered suspend actions: database deletes and rewrites, sync checks,
 * widget event handling and widget data refreshes. A caller builds WidgetActionSuspendLambda with
 * a receiver, an argument and a kind. Invoking it passes these to widgetActionSuspendLambda, which
 * casts them to the types that kind expects and runs the matching branch. Kinds 1 and 21 wrap
 * kinds 13 and 22 in new instances and hand them to a data source, and kind 13 calls kind 12
 * directly. If the receiver or argument has the wrong type for its kind, the cast throws
 * ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.room.withTransaction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenlania.relax.R
import com.fenlania.relax.data.db.AppDataBase
import com.fenlania.relax.domain.model.Task
import com.fenlania.relax.domain.model.TaskTimeLog
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimer
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerClickDispatchActivity
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * The block as its callers build it (receiver, argument, an unused continuation, kind) and hand it
 * on to be run as a suspend function.
 */
class WidgetActionSuspendLambda(
    private val receiver: Any?,
    private val argument: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    /**
     * The continuation given to the constructor is not stored, so only kind, receiver and argument
     * reach the dispatcher.
     */
    override suspend fun invoke(): Any? = widgetActionSuspendLambda(kind, receiver, argument)
}

/**
 * Runs the suspend block selected by [kind] with the captured [receiver] and [argument].
 */
internal suspend fun widgetActionSuspendLambda(
    kind: Int,
    receiver: Any?,
    argument: Any?,
): Any? = when (kind) {
    // Kind 0 returns Unit rather than the DAO call's result, so callers of this kind learn only
    // that it finished.
    0 -> {
        (receiver as GoalTaskRelationDao).cryself(argument as UUID)
        Unit
    }
    1 -> {
        val viewModel = receiver as TaskTreeViewModel
        val uuid = argument as UUID
        // If the view model's timeLogFetcher is not a TaskTimeLogFetcher, this cast throws before
        // any delete runs.
        val fetcher = viewModel.sessionRepositories.timeLogFetcher as TaskTimeLogFetcher
        // Runs kind 13 in a transaction on the fetcher's data source; kind 13 then runs kind 12
        // in a transaction of its own.
        fetcher.settings.fetchFromDatabase(WidgetActionSuspendLambda(fetcher, uuid, null, 13) as Function1<Any?, Any?>)
        Unit
    }
    // Kinds 2, 3, 4, 6, 9 and 11 run the same check with the same casts and return its result
    // unchanged; only the kind number differs.
    2 -> RecordSyncer.hasNewerRemote(receiver as RecordSyncer<*>, argument as SyncUploadConfirmation)
    3 -> RecordSyncer.hasNewerRemote(receiver as RecordSyncer<*>, argument as SyncUploadConfirmation)
    4 -> RecordSyncer.hasNewerRemote(receiver as RecordSyncer<*>, argument as SyncUploadConfirmation)
    // Kind 5 clears the record's sync time, error and uploading flag so that it counts as not yet
    // synced. If getById finds nothing, no update runs and the branch returns null.
    5 -> {
        val uploadTarget = (receiver as UploadTargetOwner).uploadTarget
        uploadTarget.getById(argument as UUID)?.let { record ->
            uploadTarget.update(
                record.copy(syncedAt = null, isSynced = false, syncError = null, isUploading = false),
            )
        }
    }
    6 -> RecordSyncer.hasNewerRemote(receiver as RecordSyncer<*>, argument as SyncUploadConfirmation)
    // Kind 7 deletes the action log by uuid and returns Unit.
    7 -> {
        (receiver as TaskActionLogDao).deleteByUuid(argument as UUID)
        Unit
    }
    // Kind 8 rewrites only a task whose id is already stored. An unknown id writes nothing and the
    // branch returns null.
    8 -> {
        val task = argument as Task
        val repository = (receiver as TaskSyncRepository).localDao
        repository.findTaskEntity(task.id)?.let { existing ->
            // Carries over the stored version and sync fields so that rewriting task content
            // leaves its sync state unchanged.
            repository.persist(
                TaskEntity(
                    task.userId,
                    task.id,
                    task.goalId,
                    task.parentTaskId,
                    task.createdAt,
                    existing.serverVersion,
                    existing.lastUpdatedAt,
                    existing.clientVersion,
                    existing.deleted,
                    task.title,
                    task.syncGoalDate,
                    task.startDate,
                    task.endDate,
                    task.startTimeMinutes,
                    task.endTimeMinutes,
                    task.orderIndex,
                    task.needNotification,
                    task.isFolded(),
                    existing.unknownFields,
                ),
            )
        }
    }
    9 -> RecordSyncer.hasNewerRemote(receiver as RecordSyncer<*>, argument as SyncUploadConfirmation)
    10 -> {
        // The check-in interactor's store is used both to look up the status by uuid and to write
        // the cleared copy back.
        val uploadTarget = (receiver as CheckInInteractor).store
        // Clears the done and quit state of the task's status log; an unknown id does nothing.
        (uploadTarget.getByUuid(argument as UUID) as TaskStatusEntity?)?.let { record ->
            uploadTarget.loadEntry(
                record.copy(doneDate = null, isDone = false, quitDate = null, isQuit = false),
            )
        }
    }
    11 -> RecordSyncer.hasNewerRemote(receiver as RecordSyncer<*>, argument as SyncUploadConfirmation)
    // Kind 12 opens no transaction itself, so a caller that needs one must provide it, as kind 13
    // does.
    12 -> {
        (receiver as TaskTimeLogSyncDao).deleteByUuid(argument as UUID)
        Unit
    }
    13 -> {
        // Kind 13 passes the session store, not the fetcher, on to kind 12, so that store must
        // also be a TaskTimeLogSyncDao or the cast in kind 12 fails.
        val sessionStore = (receiver as TaskTimeLogFetcher).repository
        val uuid = argument as UUID
        // Runs the time-log delete (kind 12) inside a transaction on the session store's database.
        sessionStore.database.withTransaction { widgetActionSuspendLambda(12, sessionStore, uuid) }
        Unit
    }
    14 -> {
        val log = argument as TaskTimeLog
        val sessionStore = (receiver as TaskTimeLogFetcher).repository
        val existing = sessionStore.findByUuid(log.id) as TaskTimeLogEntity?
        val entity = TaskTimeLogEntity(
            log.userId,
            log.id,
            log.taskId,
            log.createdAt,
            -1,
            log.lastUpdatedAt,
            null,
            null,
            log.date,
            log.startDate,
            log.endDate,
            log.totalSeconds,
            null,
        )
        // The branch is chosen by a lookup on the log's id: an id never stored is inserted with
        // upsertEntry, and a stored one goes through loadEntry.
        if (existing == null) {
            sessionStore.upsertEntry(entity)
        } else {
            // The time-log DAO's loadEntry applies a local edit (a new client version on the stored server version).
            sessionStore.loadEntry(entity)
        }
    }
    15 -> {
        val callbacks = argument as WidgetActionCallbacks
        // Each event type maps to one callback, and each failure reason maps to one string. For
        // example, TaskMissing reports widget_action_failure_task_missing. An event of any other
        // type throws NoWhenBranchMatchedException.
        when (val event = receiver as RefreshEvent) {
            is Refresh -> callbacks.onRefresh(event.policy)
            is UpdateEvent -> callbacks.onFailure(
                when (event.reason) {
                    TaskWidgetActionResult.InvalidSignature ->
                        R.string.widget_action_failure_invalid_signature
                    TaskWidgetActionResult.TaskMissing -> R.string.widget_action_failure_task_missing
                    TaskWidgetActionResult.Reconfigure -> R.string.widget_action_failure_reconfigure
                    TaskWidgetActionResult.OwnerMismatch ->
                        R.string.widget_action_failure_owner_mismatch
                    TaskWidgetActionResult.ProRequired -> R.string.widget_action_failure_pro_required
                    TaskWidgetActionResult.Failed -> R.string.widget_action_failure_unknown
                },
            )
            is ExperimentAction -> callbacks.onActionResult(event.value)
            else -> throw NoWhenBranchMatchedException()
        }
    }
    16 -> {
        val coordinator = argument as CallOutcomeHandler
        // Only CallFailed is guarded. Started and ended events return whatever the coordinator
        // returns, and their exceptions propagate.
        when (val event = receiver as CallOutcome) {
            is CallStarted -> coordinator.onStarted(event.payload)
            is CallEnded -> coordinator.onEnded(event.payload)
            is CallFailed -> try {
                coordinator.onFailed(event)
                ApplyResult2.Applied
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the broad Exception catch below does not
                // swallow coroutine cancellation.
                throw e
            } catch (e: Exception) {
                // The exception is recorded only when DebugFlags.enabled is set. Otherwise it is
                // dropped and only the Failed result remains.
                if (DebugFlags.enabled) {
                    val reporter = FirebaseCrashlytics.getInstance()
                    reporter.recordException(e)
                }
                ApplyResult2.Failed
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // Kinds 17 and 18 return the widget call's result directly, with the Context as argument.
    17 -> WidgetTaskTimer.getTimerState(receiver as WidgetTaskTimer, argument as Context)
    18 -> (receiver as WidgetTaskTimerClickDispatchActivity).dispatchClick(argument as Context)
    19 -> {
        // Kind 19 refreshes the TodayTasks widget data, using the same filter type for the update
        // and the filter list. Its receiver is not used.
        ScheduleSupport.FOURTEEN.refreshSessionData(
            argument as Context,
            ProviderUpdate(DateAlarmRecord.TodayTasks),
            listOf(TaskFilter(DateAlarmRecord.TodayTasks, null)),
            false,
        )
        Unit
    }
    21 -> {
        val viewModel = receiver as TaskTreeViewModel
        val uuid = argument as UUID
        val fetcher = viewModel.sessionRepositories.timeLogFetcher as TaskTimeLogFetcher
        // The quantity-log twin of kind 1: runs kind 22 in a transaction on the fetcher's data source.
        fetcher.settings.fetchFromDatabase(WidgetActionSuspendLambda(fetcher, uuid, null, 22) as Function1<Any?, Any?>)
        Unit
    }
    22 -> {
        // Kind 22 reaches the quantity-log DAO by casting the store's database to AppDataBase, and
        // it fails if that database is another type.
        val database = (receiver as TaskTimeLogFetcher).repository.database
        val uuid = argument as UUID
        // Deletes the quantity log inside a transaction on the session store's database.
        database.withTransaction { (database as AppDataBase).taskQuantityLogDao().deleteByUuid(uuid) }
        Unit
    }
    else -> {
        // Every kind without its own branch ends here, including 20 and any number above 22. This
        // branch refreshes the TodayTodoTasks widget data, exactly as kind 19 does for TodayTasks.
        ScheduleSupport.FOURTEEN.refreshSessionData(
            argument as Context,
            ProviderUpdate(DateAlarmRecord.TodayTodoTasks),
            listOf(TaskFilter(DateAlarmRecord.TodayTodoTasks, null)),
            false,
        )
        Unit
    }
}
