/*
 * Runs one of many suspend bodies chosen by an integer case number, with `target` and `value` as
 * two untyped slots that each case casts to the types it needs. The cases cover database version
 * checks, goal and paused-period storage, sync checks, session sign-in transitions and timer log
 * saving. Some cases build a new block, sometimes another instance of this class, and pass it to a
 * store's `write` or a Room transaction, so that work runs in that context. For example, case 10
 * schedules case 11 with the slots swapped. If the case number and slot types don't match, a
 * ClassCastException is thrown when `invoke` runs, not at construction, and any case number
 * outside 0..28 gets the same sync check as case 28.
 */
package unnamed

import android.app.Activity
import com.fenlania.relax.data.db.AppDataBase
import androidx.room.util.performSuspending
import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.model.TaskTimeLog
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.domain.usecase.log.`SaveQuantityLogCommand$Create` as Create
import com.fenlania.relax.domain.usecase.log.`SaveQuantityLogCommand$Update` as Update
import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand
import unnamed.LogSaveResult.InvalidDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.room.withTransaction
import java.util.UUID
import unnamed.DispatchContentHolder as StateHolder
import unnamed.QuantityLogCommandRunner as RouteArgsCodec
import unnamed.TimerLogSaveDeps as TaskTimeLogFetcher
import unnamed.VisitorAuthMachine as SessionAuthMachine
import unnamed.VisitorAuthStatus as AuthStatus
import unnamed.VisitorAuthFailure as FailureReason
import unnamed.AuthCallFailure as CallFailure
import unnamed.PausedPeriodDraft as PausedPeriodEntity

/**
 * Suspend block shared by several call sites; [caseId] selects which body runs
 * on [target] and [value].
 */
class DispatchingSuspendLambda(
    val target: Any?,
    val value: Any?,
    val caseId: Int,
) : suspend () -> Any? {

    /**
     * The config updater alone selects case 2, carried in value with a null target (ConfigUpdater passes no completion yet).
     */
    constructor(tracker: ConfigUpdater, completion: kotlin.coroutines.Continuation<*>?) : this(null, tracker, 2)

    /**
     * The form the Java and generated DAO callers use. The third argument is the completion, which
     * a block handed to a transaction does not have yet.
     */
    constructor(target: Any?, value: Any?, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) : this(target, value, caseId)

    /**
     * The unchecked warnings come from cases 16 and 27, which cast `target` or `value` to suspend
     * function types that cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        // The result of the `when` is the lambda's result. Cases that end in `Unit` return `Unit`,
        // cases 6, 8, 13 and 14 return null early when no stored record is found, and the rest
        // return what the called method returns.
        return when (caseId) {
            0 -> {
                val version = value as String
                val db = target as AppDataBase
                // The server and client version rows are checked and written separately, so one
                // row can be written while the other is skipped.
                if (db.serverVersionDao2().getCursor(version) == null) {
                    AppLog.info("AppDataBase - serverVersionDao().update: " + version)
                    db.serverVersionDao2().execute(ServerVersion(version, 0))
                }
                // The client check runs `UserSyncQuery` through Room's `performSuspending` rather
                // than a DAO method, and a null result leads to the `ClientVersion` write.
                if (performSuspending<Any?>(db, true, false, UserSyncQuery(version, 12)) == null) {
                    AppLog.info("AppDataBase - ClientVersion().update: " + version)
                    db.clientVersionDao().execute(ClientVersion(version, 0))
                }
                Unit
            }
            1 -> {
                val writer = target as GoalWriter
                val goal = value as Goal
                // The store's `write` runs the `GoalWriteBlock`, and its return value becomes this
                // case's result.
                writer.store.write(GoalWriteBlock(writer, goal, null))
            }
            2 -> {
                val tracker = value as ConfigUpdater
                // The locked read: any Throwable becomes a FailedResult5 carrying the store's
                // current version, so this case never throws.
                val outcome = try {
                    tracker.fetchVersion(true)
                } catch (e: Throwable) {
                    FailedResult5(e, tracker.getHandler().fetchSummary() as Int)
                }
                // Whether the read succeeded or produced a `FailedResult5`, the outcome is paired
                // with `true`, so callers always get an `ObjectPair`.
                ObjectPair(outcome, true)
            }
            3 -> {
                val provider = (target as SessionItemFilter).sessionSource
                val identity = value as SessionIdentity
                provider.loadSessionTasks(identity)
            }
            4 -> {
                val dao = target as TaskRelationDao
                val query = value as SyncUploadConfirmation
                // Cases 4, 7, 12 and 28 and the `else` branch all pass their target and
                // confirmation to `RecordSyncer.hasNewerRemote`; only the target's type differs.
                RecordSyncer.hasNewerRemote(dao, query)
            }
            5 -> {
                val dao = target as TaskRelationDao
                val id = value as UUID
                dao.findTaskByUuid(id)
                Unit
            }
            6 -> {
                val goal = value as Goal
                val remote = (target as GoalSyncRepository).remoteSource
                val id = goal.id
                // A goal with no remote record yields null and nothing is written.
                val existing = remote.findTaskByUuid(id) ?: return null
                val mapped = AppUtils4.toEntity(goal)
                val merged = ResultUnwrapper.mergeProperties(mapped, existing)
                val color = mapped.themeColor
                // The merged entity is written back with its theme color taken from the mapped
                // goal, falling back to the stored color when the mapped one is null.
                remote.replace(GoalEntity.`copy$default`(merged, null, 0, null, null, null, color ?: existing.themeColor, null, 0, null, 32255))
            }
            7 -> {
                val repo = target as CoroutineMessenger
                val query = value as SyncUploadConfirmation
                RecordSyncer.hasNewerRemote(repo, query)
            }
            8 -> {
                val loader = target as GoalReviewStatusTargetLoader
                val id = value as UUID
                // Missing records give null; found ones are restored by clearing `isDeleted` and
                // `deletedAt` before the upsert.
                val status = loader.goalRepository.findByUuid2(id) ?: return null
                loader.goalRepository.upsert(status.copy(isDeleted = false, deletedAt = null))
            }
            9 -> {
                val handler = (target as StateHolder).content as MoveTodoGoalTaskHandler
                val command = value as MoveTodoGoalTaskCommand
                handler.execute(command)
                Unit
            }
            10 -> {
                val command = (target as StateHolder).content as WidgetSyncCommand
                val draft = value as ReservationDraft
                // Case 11 is queued with the slots swapped (the draft as `target`, the command as
                // `value`), and case 11 reads them in that order, so changing one side means
                // changing the other.
                command.store.write(DispatchingSuspendLambda(draft, command, 11))
                Unit
            }
            11 -> {
                val draft = target as ReservationDraft
                val command = value as WidgetSyncCommand
                TaskActions.applyChange(draft, command.taskRepository)
                Unit
            }
            12 -> {
                val dao = target as PausedPeriodSyncDao
                val query = value as SyncUploadConfirmation
                RecordSyncer.hasNewerRemote(dao, query)
            }
            13 -> {
                val dao = (target as PausedPeriodRepository).dao
                val id = value as UUID
                // Returns null when no record has this id; otherwise the record is deleted and the
                // case returns `Unit`.
                val record = dao.findByUuid(id) ?: return null
                dao.delete(record)
                Unit
            }
            14 -> {
                val entity = value as PausedPeriodEntity
                val dao = (target as PausedPeriodRecordRepository).dao
                val existing = dao.findByUuid(entity.id) ?: return null
                // New values come from the entity, sync metadata stays as stored.
                val record = PausedPeriodRecord(
                    entity.userId, entity.id, entity.goalId, entity.reason, -1,
                    startDate = entity.startDate, endDate = entity.endDate, note = entity.note,
                ).copy(
                    revision = existing.revision,
                    createdAt = existing.createdAt,
                    updatedAt = existing.updatedAt,
                    syncedAt = existing.syncedAt,
                    deleted = existing.deleted,
                )
                // The insert result is this case's result; returns null earlier if no stored
                // record has the entity's id.
                dao.insert(record)
            }
            15 -> {
                val sync = target as PendingSyncResourceDao
                val entity = value as PendingSyncResource
                sync.resolveConflict(entity)
                Unit
            }
            16 -> {
                // A generic adapter: any one-argument suspend function in `target` is called with
                // `value` and its result is returned.
                val fn = target as suspend (Any?) -> Any?
                fn.invoke(value)
            }
            17 -> {
                // The whole transfer runs in one Room transaction on the database its stores share.
                val verifier = target as SessionVerifier
                // The `TransferCoroutine` is built with a null completion and cast to a
                // no-argument suspend block so `withTransaction` can run it.
                verifier.sessionRepository.runner.withTransaction(TransferCoroutine(verifier, value as SessionIdentity, null, 0) as suspend () -> Any?)
            }
            18 -> {
                val creator = target as RouteArgsCodec
                // Each command subtype goes to its own method: `Create` to `create`, `Update` to
                // `update` and `RemoveQuantityLogCommand` to `delete`; any other subtype throws
                // `NoWhenBranchMatchedException`.
                when (val command = value as SessionRevokerCommand) {
                    is Create -> creator.create(command, null)
                    is Update -> creator.update(command, null)
                    is RemoveQuantityLogCommand -> creator.delete(command)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            19 -> {
                val fetcher = target as WrappedValue
                val id = value as UUID
                // The fetch runs through `TaskUtils.runSafely`, and its result is dropped so the
                // case returns `Unit`.
                TaskUtils.runSafely(FetchByIdBlock(fetcher, id, null, 0))
                Unit
            }
            20 -> {
                val command = target as SaveTimerLogCommand
                val dto = value as TaskTimeLogFetcher
                // The checks run in order: duration, task existence, then an existing log with the
                // same id. For example, 5 seconds returns `DurationTooShort`, and 30 seconds with
                // an already stored id returns `TimerLogSaved(id)` without writing, so repeating a
                // save gives the same result.
                if (command.totalSeconds < 10) return DurationTooShort
                if (command.totalSeconds <= 0) return InvalidDuration
                if (!dto.repository.fetchTaskTimeLog(command.taskId)) return TaskNotFound
                if (dto.settings.findById(command.id) != null) return TimerLogSaved(command.id)
                val settings = dto.settings
                val log = TaskTimeLog(command.userId, command.id, command.taskId, command.createdAt, null, command.date, command.startDate, command.endDate, command.totalSeconds)
                // The log is written through the settings store's `write`, and `TimerLogSaved` is
                // returned whatever `write` returns.
                settings.store.write(TaskTimeLogWriteBlock(settings, log, null, 14))
                TimerLogSaved(command.id)
            }
            21 -> {
                val navigator = target as Navigator
                val activity = value as Activity
                // The activity prompt runs on the main dispatcher, since it works with the
                // `Activity`; its result decides whether the client call is made.
                val granted = withContext(Dispatchers.Main.immediate, ActivityPromptBlock(activity, navigator, null, 23))
                if (granted) {
                    navigator.controllerProvider().client.execute(null)
                }
                Unit
            }
            22 -> {
                val publisher = target as SessionPublisher
                val identity = value as SessionIdentity
                publisher.publishSession(identity)
            }
            23 -> {
                val publisher = target as SessionPublisher
                val token = value as AccountState3
                publisher.renewSession(token)
            }
            24 -> {
                // The sign-in call runs before the lock is taken, so the lock is not held while it
                // is in progress. A `CallFailure` is recorded against the request's id, and this
                // case's result is whatever `fail` returns.
                val outcome = (target as SessionAuthMachine).visitorFlow.client.execute(VisitorSignIn)
                val machine = target as SessionAuthMachine
                if (outcome is CallFailure) {
                    machine.fail((value as EnterAsVisitor).id, FailureReason(outcome.error))
                } else {
                    val request = value as EnterAsVisitor
                    synchronized(machine.lock) {
                        // The request is checked again under the lock against the current state.
                        // If it no longer applies, the current update is returned unchanged;
                        // otherwise a completed state with the error cleared is published with an
                        // `AuthFinished` event and returned.
                        if (!SessionAuthMachine.acceptsVisitorEntry(request, machine.state)) {
                            machine.currentUpdate()
                        } else {
                            val completed = machine.state.copy(error = NoFailure, status = AuthStatus.Completed)
                            val update = AuthUpdate(completed, events = listOf(AuthFinished))
                            machine.publish(update)
                            update
                        }
                    }
                }
            }
            25 -> {
                (target as SessionAuthMachine).transferFlow.finish()
                val machine = target as SessionAuthMachine
                val command = value as TransferCommand
                synchronized(machine.lock) {
                    // Same pattern as case 24, after `transferFlow.finish()`: under the lock, a
                    // transfer that still applies completes the state and publishes
                    // `AuthFinished`, and otherwise the current update is returned.
                    if (!SessionAuthMachine.acceptsTransfer(command, machine.state)) {
                        machine.currentUpdate()
                    } else {
                        val completed = machine.state.copy(status = AuthStatus.Completed)
                        val update = AuthUpdate(completed, events = listOf(AuthFinished))
                        machine.publish(update)
                        update
                    }
                }
            }
            26 -> {
                val manager = target as PaymentSessionManager
                val info = value as SessionInfo2
                // Hands the session info to the manager's static `processWork`; its result is
                // dropped.
                PaymentSessionManager.processWork(manager, info)
                Unit
            }
            27 -> {
                val executor = (target as SyncCoordinator).settings
                val block = value as suspend () -> Unit
                // `settings` is called as a function that takes the block, so the block runs
                // however that executor decides.
                executor(block)
                Unit
            }
            28 -> {
                val source = target as RecordSyncer<*>
                val query = value as SyncUploadConfirmation
                RecordSyncer.hasNewerRemote(source, query)
            }
            else -> {
                val syncer = target as RecordSyncer<*>
                val query = value as SyncUploadConfirmation
                RecordSyncer.hasNewerRemote(syncer, query)
            }
        }
    }
}
