/*
 * Bundles twelve suspend operations into one resumable class, and kind picks the operation. Kinds
 * 0 to 8 and 10 pass first, second and flag to RecordSyncer.resolveConflict, and so does any kind
 * above 10, using the TaskTimeLogSyncDao and TaskTimeLogEntity pair; each of these completes with
 * Unit. Kind 9 looks up a TaskEntity by UUID through the repository's relationReader. If one is
 * found, it stores a copy with syncTaskRelations set to flag through loadEntry and returns that
 * call's result, or null when nothing was found. invoke always builds a fresh instance through
 * create before running invokeSuspend. label then holds the resume point: 0 on the first run, 1
 * after the first suspension, and 2 (kind 9 only) after loadEntry suspends.
 */
package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.TaskTreeRepository as TaskRepository

// A single suspend lambda shared by several operations; kind selects the operation.
class OperationCoroutine(
    first: Any?,
    second: Any?,
    private val flag: Boolean,
    completion: Continuation<*>?,
    private val kind: Int
) : SuspendLambdaBase(1, completion), Function1<Any?, Any?> {

    /**
     * The step to run on the next invokeSuspend call. Each suspending branch sets it before it
     * suspends, so a resume skips the work already done.
     */
    private var label: Int = 0
    private val first: Any? = first
    private val second: Any? = second

    /**
     * The casts check that first and second fit the chosen kind, so a wrong pairing fails here,
     * before any work starts. Every kind outside 0 to 10 is rebuilt as kind 11; for example, kind
     * 42 gives an instance with kind 11 whose first must be a TaskTimeLogSyncDao.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> OperationCoroutine(first as TaskRelationDao, second as GoalEntity, flag, completion, 0)
        1 -> OperationCoroutine(first as CoroutineMessenger, second as GoalStatusEntity, flag, completion, 1)
        2 -> OperationCoroutine(first as PausedPeriodSyncDao, second as PausedPeriodEntity, flag, completion, 2)
        3 -> OperationCoroutine(first as SessionStoreImpl, second as TaskActionLogEntity, flag, completion, 3)
        4 -> OperationCoroutine(first as GoalTaskRelationDao, second as TaskEntity, flag, completion, 4)
        5 -> OperationCoroutine(first as ActivityEventHandler, second as TaskLoopInfoEntity, flag, completion, 5)
        6 -> OperationCoroutine(first as RemoteTaskService, second as TaskNoteEntity, flag, completion, 6)
        7 -> OperationCoroutine(first as TaskQuantityInfoSyncDao, second as TaskQuantityInfo2, flag, completion, 7)
        8 -> OperationCoroutine(first as TaskActionLogDao, second as TaskQuantityLogEntry, flag, completion, 8)
        9 -> OperationCoroutine(first as TaskRepository, second as UUID, flag, completion, 9)
        10 -> OperationCoroutine(first as TaskSyncController, second as TaskStatusEntity, flag, completion, 10)
        else -> OperationCoroutine(first as TaskTimeLogSyncDao, second as TaskTimeLogEntity, flag, completion, 11)
    }

    /**
     * p1 must be the Continuation that receives the final result. The fresh copy made by create
     * starts at label 0, whatever state this instance is in.
     */
    override operator fun invoke(p1: Any?): Any? = (create(p1 as Continuation<*>) as OperationCoroutine).invokeSuspend(Unit)

    /**
     * Returns the operation's result when it finishes without suspending, or the suspension marker
     * when it suspends. Any label that is not expected for the kind reports an illegal state and
     * returns null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                if (label == 0) {
                    ResultUnwrapper.throwIfFailed(result)
                    // label moves to 1 before the call, so if resolveConflict suspends, the resume
                    // lands in the branch that only checks result.
                    label = 1
                    val task = first as TaskRelationDao
                    // This object is the continuation, so a suspension here returns the marker to
                    // the caller, and the later resume comes back through invokeSuspend.
                    if (suspend { RecordSyncer.resolveConflict(
                            task,
                            second as GoalEntity,
                            flag,
                        ) }.startCoroutineUninterceptedOrReturn(this) === suspended
                    ) return suspended
                } else if (label == 1) {
                    ResultUnwrapper.throwIfFailed(result)
                    return Unit
                } else {
                    ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Reached only when resolveConflict finished without suspending. The result is the
                // same Unit as in the resume branch.
                return Unit
            }
            // Kind 9 is the only operation with three states and a result other than Unit. It does
            // a lookup, then an optional store, then returns the stored entity.
            9 -> {
                val task = first as TaskRepository
                if (label == 0) {
                    ResultUnwrapper.throwIfFailed(result)
                    val reader = task.relationReader
                    val idValue = second as UUID
                    label = 1
                    // this is passed as the continuation, so if the lookup suspends, the found
                    // entity arrives later as result with label already 1.
                    val found = reader.findTaskEntity(idValue, this)
                    if (found === suspended) return suspended
                    // A lookup that finishes at once goes straight to finish, the same path the
                    // label 1 branch takes after a resume.
                    return finish(found, task, suspended)
                } else if (label == 1) {
                    ResultUnwrapper.throwIfFailed(result)
                    return finish(result, task, suspended)
                } else if (label == 2) {
                    // label 2 is set only inside finish, just before loadEntry. Reaching this
                    // branch means loadEntry suspended, and its value is now the final result.
                    ResultUnwrapper.throwIfFailed(result)
                    return result as TaskEntity?
                } else {
                    ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Kind 1 has the same two-step shape as kind 0, with a CoroutineMessenger and a
            // GoalStatusEntity.
            1 -> {
                if (label == 0) {
                    ResultUnwrapper.throwIfFailed(result)
                    label = 1
                    if (suspend { RecordSyncer.resolveConflict(
                            first as CoroutineMessenger,
                            second as GoalStatusEntity,
                            flag,
                        ) }.startCoroutineUninterceptedOrReturn(this) === suspended
                    ) return suspended
                } else if (label == 1) {
                    ResultUnwrapper.throwIfFailed(result)
                    return Unit
                } else {
                    ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            // Kind 2 has the same two-step shape, with a PausedPeriodSyncDao and a
            // PausedPeriodEntity.
            2 -> {
                if (label == 0) {
                    ResultUnwrapper.throwIfFailed(result)
                    label = 1
                    if (suspend { RecordSyncer.resolveConflict(
                            first as PausedPeriodSyncDao,
                            second as PausedPeriodEntity,
                            flag,
                        ) }.startCoroutineUninterceptedOrReturn(this) === suspended
                    ) return suspended
                } else if (label == 1) {
                    ResultUnwrapper.throwIfFailed(result)
                    return Unit
                } else {
                    ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            // Kind 3 has the same two-step shape, with a SessionStoreImpl and a
            // TaskActionLogEntity.
            3 -> {
                if (label == 0) {
                    ResultUnwrapper.throwIfFailed(result)
                    label = 1
                    if (suspend { RecordSyncer.resolveConflict(
                            first as SessionStoreImpl,
                            second as TaskActionLogEntity,
                            flag,
                        ) }.startCoroutineUninterceptedOrReturn(this) === suspended
                    ) return suspended
                } else if (label == 1) {
                    ResultUnwrapper.throwIfFailed(result)
                    return Unit
                } else {
                    ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            // Kind 4 has the same two-step shape, with a GoalTaskRelationDao and a TaskEntity.
            4 -> {
                if (label == 0) {
                    ResultUnwrapper.throwIfFailed(result)
                    label = 1
                    if (suspend { RecordSyncer.resolveConflict(
                            first as GoalTaskRelationDao,
                            second as TaskEntity,
                            flag,
                        ) }.startCoroutineUninterceptedOrReturn(this) === suspended
                    ) return suspended
                } else if (label == 1) {
                    ResultUnwrapper.throwIfFailed(result)
                    return Unit
                } else {
                    ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            // Kind 5 has the same two-step shape, with an ActivityEventHandler and a
            // TaskLoopInfoEntity.
            5 -> {
                if (label == 0) {
                    ResultUnwrapper.throwIfFailed(result)
                    label = 1
                    if (suspend { RecordSyncer.resolveConflict(
                            first as ActivityEventHandler,
                            second as TaskLoopInfoEntity,
                            flag,
                        ) }.startCoroutineUninterceptedOrReturn(this) === suspended
                    ) return suspended
                } else if (label == 1) {
                    ResultUnwrapper.throwIfFailed(result)
                    return Unit
                } else {
                    ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            // Kind 6 has the same two-step shape, with a RemoteTaskService and a TaskNoteEntity.
            6 -> {
                if (label == 0) {
                    ResultUnwrapper.throwIfFailed(result)
                    label = 1
                    if (suspend { RecordSyncer.resolveConflict(
                            first as RemoteTaskService,
                            second as TaskNoteEntity,
                            flag,
                        ) }.startCoroutineUninterceptedOrReturn(this) === suspended
                    ) return suspended
                } else if (label == 1) {
                    ResultUnwrapper.throwIfFailed(result)
                    return Unit
                } else {
                    ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            // Kind 7 has the same two-step shape, with a TaskQuantityInfoSyncDao and a
            // TaskQuantityInfo2.
            7 -> {
                if (label == 0) {
                    ResultUnwrapper.throwIfFailed(result)
                    label = 1
                    if (suspend { RecordSyncer.resolveConflict(
                            first as TaskQuantityInfoSyncDao,
                            second as TaskQuantityInfo2,
                            flag,
                        ) }.startCoroutineUninterceptedOrReturn(this) === suspended
                    ) return suspended
                } else if (label == 1) {
                    ResultUnwrapper.throwIfFailed(result)
                    return Unit
                } else {
                    ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            // Kind 8 has the same two-step shape, with a TaskActionLogDao and a
            // TaskQuantityLogEntry.
            8 -> {
                if (label == 0) {
                    ResultUnwrapper.throwIfFailed(result)
                    label = 1
                    if (suspend { RecordSyncer.resolveConflict(
                            first as TaskActionLogDao,
                            second as TaskQuantityLogEntry,
                            flag,
                        ) }.startCoroutineUninterceptedOrReturn(this) === suspended
                    ) return suspended
                } else if (label == 1) {
                    ResultUnwrapper.throwIfFailed(result)
                    return Unit
                } else {
                    ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            // Kind 10 has the same two-step shape, with a TaskSyncController and a
            // TaskStatusEntity.
            10 -> {
                if (label == 0) {
                    ResultUnwrapper.throwIfFailed(result)
                    label = 1
                    if (suspend { RecordSyncer.resolveConflict(
                            first as TaskSyncController,
                            second as TaskStatusEntity,
                            flag,
                        ) }.startCoroutineUninterceptedOrReturn(this) === suspended
                    ) return suspended
                } else if (label == 1) {
                    ResultUnwrapper.throwIfFailed(result)
                    return Unit
                } else {
                    ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            else -> {
                // This branch handles kind 11 and any other value that no branch above matches.
                // create only ever produces kind 11 for such values.
                if (label == 0) {
                    ResultUnwrapper.throwIfFailed(result)
                    label = 1
                    if (suspend { RecordSyncer.resolveConflict(
                            first as TaskTimeLogSyncDao,
                            second as TaskTimeLogEntity,
                            flag,
                        ) }.startCoroutineUninterceptedOrReturn(this) === suspended
                    ) return suspended
                } else if (label == 1) {
                    ResultUnwrapper.throwIfFailed(result)
                    return Unit
                } else {
                    ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
        }
    }

    // Stores a copy of the found entity with the flag applied; null when nothing was found.
    private fun finish(found: Any?, task: TaskRepository, suspended: Any?): Any? {
        // A null lookup result ends kind 9 with null. label stays 1 and loadEntry is never called.
        val entity = found as TaskEntity? ?: return null
        val runner = task.relationReader
        // Only syncTaskRelations changes, and it takes flag. For example, with flag true, a found
        // entity whose syncTaskRelations is false is stored as a copy with true.
        val copied = entity.copy(syncTaskRelations = flag)
        // label must become 2 before loadEntry runs. Otherwise a resume after its suspension would
        // re-enter the lookup branch and pass the stored entity back through finish.
        label = 2
        val loaded = runner.loadEntry(copied, this)
        // If loadEntry suspends, the marker goes up unchanged, and the final entity comes back
        // later through the label 2 branch.
        if (loaded === suspended) return suspended
        // A loadEntry that finishes at once gives the final result here, cast to TaskEntity?.
        return loaded as TaskEntity?
    }
}
