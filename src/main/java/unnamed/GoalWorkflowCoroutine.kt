/*
 * Runs one of several suspending goal workflows, chosen by stateIndex: indexes 0 to 17 each have
 * their own branch, and any other index, such as the 18 set by the reset constructor, takes the
 * else branch. A constructor stores up to four arguments in firstArg, secondArg, thirdArg and
 * fourthArg. invoke calls create to copy them into a fresh instance bound to the caller's
 * continuation, then starts that copy's invokeSuspend with Unit. Each body in invokeSuspend is a
 * label-driven state machine: before a suspending call it sets resumeLabel and parks anything it
 * needs afterwards in a scratch slot, returns COROUTINE_SUSPENDED if the call suspends, and on
 * resume reads the call's value from result. Bodies 4, 5 and 18 nest: body 5 runs a new body-4
 * instance through a transaction runner, and body 4 hands a body-18 instance to the reset
 * handler's transaction runner.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.port.goal.GoalReviewStatusTarget
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.domain.usecase.log.`SaveQuantityLogCommand$Create` as Create
import com.fenlania.relax.domain.usecase.log.`SaveQuantityLogCommand$Update` as Update
import com.fenlania.relax.feature.timer.TimerCountDownCompletionReceiver
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import androidx.datastore.core.CorruptionException
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import unnamed.CaptureLambda as GoalQuery
import unnamed.FoundGoal as GoalSnapshot
import unnamed.QuantityLogCommandResult as QuantityLogSaveResult
import unnamed.QuantityLogCommandSaved as QuantityLogSaved

/**
 * Suspend lambda bodies of several goal workflows. [stateIndex] picks the body,
 * [resumeLabel] is the resume point inside it.
 */
class GoalWorkflowCoroutine : SuspendLambdaBase, Function1<Any?, Any?> {
    /**
     * This is the resume point inside the selected body, and 0 means not started. Each body treats
     * any label it never sets as an error (it throws IllegalStateException).
     */
    var resumeLabel = 0
    /**
     * Fixed for the life of an instance and read by create, invoke and invokeSuspend, so all three
     * pick the same branch. The dedicated constructors set 9, 8, 15 and 18, and the generic ones
     * take it as the index argument. Each branch casts the slots to the types its own constructor
     * stored there, so the index and the argument layout must match.
     */
    val stateIndex: Int
    /**
     * Mutable because the reset body (the else branch) parks the loaded Goal here across its
     * position query and nulls it before the final save. The other bodies only read it.
     */
    var thirdArg: Any? = null
    /**
     * Mutable because body 8 stores the goal id here before suspending on the load, so its resume
     * can read it back. Every other body reads it only as an input.
     */
    var secondArg: Any? = null
    /**
     * Set by every constructor and never reassigned. create and invokeSuspend copy it into the
     * local fourth before branching.
     */
    val fourthArg: Any?
    var firstArg: Any? = null

    /**
     * Builds body 9. The slots are not in parameter order: command goes to firstArg, goalId to
     * secondArg, saver to thirdArg and session to fourthArg, which is the layout that branch 9 of
     * create and invokeSuspend reads back.
     */
    constructor(
        command: SaveQuantityLogCommand,
        saver: QuantityLogSaver,
        session: EditorSession,
        goalId: UUID,
        continuation: Continuation<Any?>?
    ) : super(1, continuation) {
        stateIndex = 9
        firstArg = command
        thirdArg = saver
        fourthArg = session
        secondArg = goalId
    }

    /**
     * Returns a new instance with the same stateIndex and arguments, bound to completion, so each
     * run keeps its own resumeLabel and scratch slots. Slots are copied as they stand when create
     * is called. For indexes 1, 2, 4, 5 and 11, firstArg is not copied, because those bodies use
     * it only to park values across suspension. Indexes 8, 15 and the else branch go through
     * dedicated constructors that likewise leave their scratch slots unset.
     */
    override fun create(completion: Continuation<*>): Continuation<Any?> { val continuation = completion as Continuation<Any?>
        val selector = stateIndex
        val fourth = fourthArg
        when (selector) {
            0 -> return GoalWorkflowCoroutine(
                firstArg as GoalDayRecordEditUseCase, secondArg as UUID, thirdArg as LocalDate,
                fourth as DayOfWeek, continuation, 0
            )
            // Body 1 keeps the data ref in secondArg, the store in thirdArg and the version ref in
            // fourthArg. firstArg stays free for the ref that a resume must fill.
            1 -> return GoalWorkflowCoroutine(secondArg as Ref.ObjectRef<*>, thirdArg as ConfigUpdater, fourth as Ref.IntRef, continuation, 1)
            2 -> return GoalWorkflowCoroutine(secondArg as ConfigUpdater, thirdArg as CoroutineContext, fourth as Function2<*, *, *>, continuation, 2)
            3 -> return GoalWorkflowCoroutine(
                firstArg as SessionItemFilter, secondArg as EditorAction, thirdArg as Function1<*, *>,
                fourth as Function1<*, *>, continuation, 3
            )
            4 -> return GoalWorkflowCoroutine(
                secondArg as GoalEditCommand, thirdArg as GoalEditApplier, fourth as SessionIdentity, continuation, 4
            )
            5 -> return GoalWorkflowCoroutine(
                secondArg as GoalEditApplier, thirdArg as GoalEditCommand, fourth as SessionIdentity, continuation, 5
            )
            6 -> return GoalWorkflowCoroutine(
                firstArg as GoalReviewService, secondArg as GoalReviewStatusTarget, thirdArg as String?,
                fourth as String?, continuation, 6
            )
            7 -> return GoalWorkflowCoroutine(
                firstArg as GoalDayRecordToggleUseCase, secondArg as UUID, thirdArg as LocalDate,
                fourth as DayOfWeek, continuation, 7
            )
            8 -> return GoalWorkflowCoroutine(thirdArg as GoalLoader, fourth as UUID, continuation)
            9 -> return GoalWorkflowCoroutine(
                firstArg as SaveQuantityLogCommand, thirdArg as QuantityLogSaver, fourth as EditorSession,
                secondArg as UUID, continuation
            )
            10 -> return GoalWorkflowCoroutine(
                firstArg as Processor, secondArg as ProcessInput, thirdArg as ProcessOptions,
                fourth as ProcessCallback, continuation, 10
            )
            11 -> return GoalWorkflowCoroutine(
                secondArg as Ref.IntRef, thirdArg as SessionDataManager, fourth as SessionIdentity, continuation, 11
            )
            12 -> return GoalWorkflowCoroutine(
                firstArg as SessionDataManager, secondArg as SessionIdentity, thirdArg as SyncRequest,
                fourth as SyncMode, continuation, 12
            )
            13 -> return GoalWorkflowCoroutine(
                firstArg as SessionDataManager, secondArg as SessionIdentity, thirdArg as Ref.ObjectRef<*>,
                fourth as Ref.BooleanRef, continuation, 13
            )
            14 -> return GoalWorkflowCoroutine(
                firstArg as GoalDayRecordService, secondArg as UUID, thirdArg as LocalDate,
                fourth as Function1<*, *>, continuation, 14
            )
            // The dedicated body-15 constructor takes the updater, id and transform in its own
            // parameter order and places them back into thirdArg, secondArg and fourthArg.
            15 -> return GoalWorkflowCoroutine(
                thirdArg as GoalPreferenceUpdater, secondArg as UUID, fourth as GoalPreferenceTransform, continuation
            )
            16 -> return GoalWorkflowCoroutine(
                firstArg as SiblingOrderReconciler, secondArg as UUID, thirdArg as ArrayList<*>,
                fourth as UUID, continuation, 16
            )
            17 -> return GoalWorkflowCoroutine(
                firstArg as TimerCountDownCompletionReceiver, secondArg as Context, thirdArg as SessionIdentity,
                fourth as TimerCompletion, continuation, 17
            )
            else -> return GoalWorkflowCoroutine(fourth as GoalResetHandler, secondArg as UUID, continuation)
        }
    }

    /**
     * Every branch does the same thing: it copies this instance through create and runs the copy's
     * invokeSuspend with Unit. The receiver itself is not advanced by invoke, so it can be invoked
     * again, and each call starts at label 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val selector = stateIndex
        val unit = Unit
        // The only argument is the continuation. The body starts with Unit as its result.
        val continuation = value as Continuation<Any?>
        when (selector) {
            0 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            1 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            2 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            3 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            4 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            5 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            6 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            7 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            8 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            9 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            10 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            11 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            12 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            13 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            14 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            15 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            16 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            17 -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
            else -> return (create(continuation) as GoalWorkflowCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Runs the body for stateIndex from the step named by resumeLabel. result is Unit on the first
     * call and the outcome of the pending suspending call on later ones. Because this instance is
     * passed as the continuation to each suspending call, a resume re-enters here with the label
     * set just before that call. A returned COROUTINE_SUSPENDED means the body is waiting, and any
     * other value completes it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val selector = stateIndex
        // Body 4 returns this object on success, and body 5 compares its outcome against it by
        // identity with ===, so both must see the same instance.
        val applied = GoalEditOutcome.Applied
        // Used only by the else branch, as the order index when its position query yields null.
        val fallbackPosition = 0
        var unit: Any? = Unit
        // Starts as COROUTINE_SUSPENDED, but bodies 2 and 10 reuse the variable to hold their
        // return value, so after those assignments it no longer means suspension.
        var suspended: Any? = COROUTINE_SUSPENDED
        val fourth = fourthArg
        when (selector) {
            // Body 0 updates the day record for goalId and date with DayRecordTransform(28), then
            // asks the use case's dayStatusCalculator for the status of that goal on that date and
            // week, and returns the status. Label 1 resumes after the update and label 2 after the
            // calculation. The value of the update itself is never used.
            0 -> {
                val week = fourth as DayOfWeek
                val date = thirdArg as LocalDate
                val goalId = secondArg as UUID
                val useCase = firstArg as GoalDayRecordEditUseCase
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            CommonUtils5.throwIfFailed(result)
                            return result
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils5.throwIfFailed(result)
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val recordService = useCase.dayRecordService
                    resumeLabel = 1
                    val updated = recordService.updateRecord(goalId, date, DayRecordTransform(28), this)
                    // Any value other than COROUTINE_SUSPENDED is collapsed to Unit, so this line
                    // only tests for suspension.
                    if ((if (updated === suspended) updated else unit) === suspended) {
                        return suspended
                    }
                }
                // Reached after the update has returned, either directly or through the label 1
                // resume, so the calculation never starts before the update is finished.
                val calculator = useCase.dayStatusCalculator
                resumeLabel = 2
                val status = calculator.calculate(goalId, date, week, this)
                if (status !== suspended) {
                    return status
                }
                return suspended
            }
            // Body 1 reads the current data with store.runMigrations into dataRef, then reads the
            // version from the handler's fetchSummary into versionRef. If any of these steps
            // throws CorruptionException, the data held in dataRef is written back with
            // updateWithVersion(..., true), and the number that write returns becomes the version.
            // Labels 1, 2 and 3 resume after the read, the version fetch and the write, and
            // firstArg carries the ref that each resume must fill.
            1 -> {
                val versionRef = fourth as Ref.IntRef
                val dataRef = secondArg as Ref.ObjectRef<Any?>
                val store = thirdArg as ConfigUpdater
                val label = resumeLabel
                // Any corruption while reading data or version falls through to rewriting the current data.
                run loaded@{
                    // Default target for the version. On a label 2 resume it is replaced by the
                    // ref parked in firstArg.
                    var targetRef = versionRef
                    var version: Any? = null
                    run versionRead@{
                        var readRef = dataRef
                        var data: Any? = null
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label == 3) {
                                        val ref = firstArg as Ref.IntRef
                                        CommonUtils5.throwIfFailed(result)
                                        // Label 3 is the resume of the rewrite. The number it
                                        // returns replaces the version in the ref parked in
                                        // firstArg, the same as the direct path at the end of this
                                        // body.
                                        ref.element = (result as Number).toInt()
                                        return unit
                                    }
                                    error("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                targetRef = firstArg as Ref.IntRef
                                try {
                                    CommonUtils5.throwIfFailed(result)
                                    version = result
                                    // Leaves only the inner run, so control continues to store the
                                    // version into targetRef below.
                                    return@versionRead
                                } catch (corruption: CorruptionException) {
                                    // Leaves the outer run. This skips the version store and goes
                                    // to the rewrite step.
                                    return@loaded
                                }
                            }
                            // On a label 1 resume, the data ref comes from firstArg, where it was
                            // parked before the read suspended.
                            readRef = firstArg as Ref.ObjectRef<Any?>
                            try {
                                CommonUtils5.throwIfFailed(result)
                                data = result
                            } catch (corruption: CorruptionException) {
                                return@loaded
                            }
                        } else {
                            CommonUtils5.throwIfFailed(result)
                            try {
                                // Parked before suspending, because locals are lost when the
                                // method returns, and the label 1 resume must write the data into
                                // this same ref.
                                firstArg = dataRef
                                resumeLabel = 1
                                // startCoroutineUninterceptedOrReturn starts the block with this
                                // instance as its continuation. It returns either the block's
                                // value or COROUTINE_SUSPENDED, which is why every such call site
                                // compares the value with suspended.
                                data = suspend { store.runMigrations() }.startCoroutineUninterceptedOrReturn(this)
                                if (data === suspended) {
                                    return suspended
                                }
                            } catch (corruption: CorruptionException) {
                                return@loaded
                            }
                        }
                        try {
                            // The direct path and the label 1 resume meet here, so dataRef is
                            // filled before the version is fetched. If the fetch then throws
                            // CorruptionException, the rewrite uses this freshly read data.
                            // Example: the read yields D and fetchSummary throws, so D is written
                            // back, and a returned 7 becomes versionRef.element.
                            readRef.element = data
                            val coordinator = store.getHandler()
                            firstArg = versionRef
                            resumeLabel = 2
                            version = suspend { coordinator.fetchSummary() }.startCoroutineUninterceptedOrReturn(this)
                            if (version === suspended) {
                                return suspended
                            }
                        } catch (corruption: CorruptionException) {
                            return@loaded
                        }
                    }
                    try {
                        targetRef.element = (version as Number).toInt()
                        return unit
                    } catch (corruption: CorruptionException) {
                    }
                }
                // Reached only when a read or version step throws CorruptionException. dataRef.element then holds
                // whatever was last read; if the first read failed, it keeps the value it had on
                // entry. The number the write returns becomes the new version.
                val currentData = dataRef.element
                firstArg = versionRef
                resumeLabel = 3
                val written = suspend { store.updateWithVersion(currentData, true) }.startCoroutineUninterceptedOrReturn(this)
                if (written !== suspended) {
                    versionRef.element = (written as Number).toInt()
                    return unit
                }
                unit = suspended
                return unit
            }
            // Body 2 reads, transforms and writes. It fetches a DataPayload with
            // fetchVersion(true) and runs the transform from fourthArg on the payload's value
            // inside the CoroutineContext from thirdArg. It writes the result with
            // updateWithVersion(..., true) only when the result differs from the stored value.
            // Labels 1, 2 and 3 resume after the fetch, the transform and the write.
            2 -> {
                val store = secondArg as ConfigUpdater
                val label = resumeLabel
                // Labels 0 to 2 share the code below and enter it at different depths. Label 3
                // only has to return the transformed value parked in firstArg.
                if (label != 0 && label != 1 && label != 2) {
                    if (label == 3) {
                        val saved = firstArg
                        CommonUtils5.throwIfFailed(result)
                        return saved
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val current: DataPayload
                val transformed: Any?
                if (label == 2) {
                    // The payload was parked in firstArg before the transform suspended, so the
                    // hash check below still sees the same payload object.
                    current = firstArg as DataPayload
                    CommonUtils5.throwIfFailed(result)
                    transformed = result
                } else {
                    val loaded: Any?
                    if (label == 1) {
                        CommonUtils5.throwIfFailed(result)
                        loaded = result
                    } else {
                        CommonUtils5.throwIfFailed(result)
                        resumeLabel = 1
                        loaded = suspend { store.fetchVersion(true) }.startCoroutineUninterceptedOrReturn(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    current = loaded as DataPayload
                    val context = thirdArg as CoroutineContext
                    val transform = fourth as suspend (Any?) -> Any?
                    val block: suspend CoroutineScope.() -> Any? = { transform(current.value) }
                    firstArg = current
                    resumeLabel = 2
                    // withContext switches to the given context only for the transform. The
                    // transform receives current.value, and whatever it returns becomes
                    // transformed.
                    transformed = suspend { withContext(context, block) }.startCoroutineUninterceptedOrReturn(this)
                    if (transformed === suspended) {
                        return suspended
                    }
                }
                // Example: a stored value "a" whose tag is "a".hashCode(), with a transform that
                // returns "a", skips the write and returns "a". If the transform returns "b", the
                // body writes "b" and returns "b" once the write completes.
                val previous = current.value
                // The hash stored in current.tag must still match the hash of current.value, and a null
                // value counts as hash 0. A mismatch means the stored value was changed in place,
                // so the body throws IllegalStateException without writing anything.
                if ((previous?.hashCode() ?: 0) == current.tag) {
                    // The write is skipped when the old and new value are equal. The
                    // transformed value is returned either way.
                    if (!ObjectEquality.areEqual(current.value, transformed)) {
                        // Parked so the label 3 resume can return the value that was written.
                        firstArg = transformed
                        resumeLabel = 3
                        if (suspend { store.updateWithVersion(transformed, true) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    suspended = transformed
                } else {
                    error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                    suspended = null
                }
                return suspended
            }
            // Body 3 builds an EditorTerminalTransaction from the filter, the editor action and
            // the two functions, runs it through the filter's gateway with fetchFromDatabase, and
            // returns the value as a TransactionResult. A TransactionAbort thrown while starting
            // or while resuming at label 1 is caught, and its result is returned instead, so an
            // abort ends the body with a value rather than an exception.
            3 -> {
                val label = resumeLabel
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CommonUtils5.throwIfFailed(result)
                        outcome = result
                    } catch (abort: TransactionAbort) {
                        return abort.result
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    try {
                        val runner = firstArg as SessionItemFilter
                        val transactionRunner = runner.gateway
                        val session = secondArg as EditorAction
                        val first = thirdArg as Function1<*, *>
                        val second = fourth as Function1<*, *>
                        val block = EditorTerminalTransaction(runner, session, first, second, null, 2)
                        resumeLabel = 1
                        outcome = suspend { transactionRunner.fetchFromDatabase(block as Function1<*, *>) }.startCoroutineUninterceptedOrReturn(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (abort: TransactionAbort) {
                        return abort.result
                    }
                }
                // The nullable cast lets a null outcome through, and it is returned as null.
                return outcome as TransactionResult<*>?
            }
            // Body 4 checks every goal a GoalEditCommand names, then applies the command. Each id
            // is looked up with goalLookup.findGoal. A missing goal ends the body with
            // MissingGoal, and a goal whose userId differs from the session's ends it with
            // ForeignGoal. Only when every id passes does the branch for the command type run.
            // Label 1 resumes a lookup and label 2 resumes the apply step.
            4 -> {
                val applier = thirdArg as GoalEditApplier
                val command = secondArg as GoalEditCommand
                val label = resumeLabel
                val goalIds: Iterator<*>
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            CommonUtils5.throwIfFailed(result)
                            return applied
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On a label 1 resume, the iterator comes back from firstArg, and the goal
                    // just found gets the same null and ownership checks as in the loop before the
                    // loop moves on to the next id.
                    goalIds = firstArg as Iterator<*>
                    CommonUtils5.throwIfFailed(result)
                    val goal = result as Goal?
                    if (goal == null) {
                        return GoalEditOutcome.MissingGoal
                    }
                    if (!ObjectEquality.areEqual(goal.userId, (fourth as SessionIdentity).userId)) {
                        return GoalEditOutcome.ForeignGoal
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val list: List<*>
                    // Only GoalReorderCommand can name more than one goal. Every other command
                    // type here yields a one-element list.
                    if (command is GoalDeleteCommand) {
                        list = listOf(command.goalId)
                    } else if (command is GoalSaveCommand) {
                        list = listOf(command.goal.goalId)
                    } else if (command is GoalDateCommand) {
                        list = listOf(command.goalId)
                    } else if (command is GoalRecordCommand) {
                        list = listOf(command.goalId)
                    } else if (command is GoalResetCommand) {
                        list = listOf(command.goalId)
                    } else if (command is GoalReorderCommand) {
                        list = command.goalIds
                    } else {
                        if (command !is GoalScheduleCommand) {
                            // An unknown command type goes to ErrorReporter2.noWhenBranchMatched(), and the body returns null.
                            ErrorReporter2.noWhenBranchMatched()
                            return null
                        }
                        list = listOf(command.goalId)
                    }
                    // A command naming the same goal twice is refused.
                    if (list.toMutableSet().toList().size != list.size) {
                        return GoalEditOutcome.Rejected
                    }
                    // Example: a reorder of [A, B, A] has a set size of 2 against a list size of
                    // 3, so it is rejected before any lookup. An empty reorder list passes the
                    // check, the loop finds no ids, and the reorder is applied with that empty
                    // list.
                    goalIds = list.iterator()
                }
                while (true) {
                    if (!goalIds.hasNext()) {
                        // The iterator is released before the apply step, because the label 2
                        // resume no longer needs it.
                        firstArg = null
                        // One label covers all seven command branches, because the label 2 resume
                        // returns Applied without checking which branch ran or what it returned.
                        resumeLabel = 2
                        val goalStore = applier.goalStore
                        var done: Any?
                        if (command is GoalDeleteCommand) {
                            val goalId = command.goalId
                            val goalDao = goalStore.goalDao
                            val database = goalDao.database
                            // Each branch turns a non-suspended result into Unit, or leaves it as
                            // it is, and copies COROUTINE_SUSPENDED into unit. The test after the
                            // branches therefore only has to tell suspension from completion.
                            done = suspend { performInTransactionSuspending(database, GoalDbBlock(goalDao, goalId, null, 5)) }.startCoroutineUninterceptedOrReturn(this)
                            if (done !== suspended) {
                                done = unit
                            }
                            if (done !== suspended) {
                                done = unit
                            }
                            if (done === suspended) {
                                unit = done
                            }
                        } else if (command is GoalSaveCommand) {
                            val draftSaver = applier.draftSaver
                            val goal = command.goal
                            done = draftSaver.transactionRunner.run(GoalDraftSaveBlock(goal, draftSaver, null), this)
                            if (done === suspended) {
                                unit = done
                            }
                        } else if (command is GoalDateCommand) {
                            val dateStore = applier.dateStore
                            val goalId = command.goalId
                            val date = command.date
                            done = dateStore.transactionRunner.run(GoalUpdateBlock(dateStore, goalId, date, null, 9), this)
                            if (done !== suspended) {
                                done = unit
                            }
                            if (done === suspended) {
                                unit = done
                            }
                        } else if (command is GoalRecordCommand) {
                            val recordHandler = applier.recordHandler
                            done = recordHandler.apply(command.goalId, command.value, this)
                            if (done === suspended) {
                                unit = done
                            }
                        } else if (command is GoalResetCommand) {
                            val resetHandler = applier.resetHandler
                            val goalId = command.goalId
                            // A reset runs a new instance of this class with index 18, the else
                            // branch, inside the reset handler's transaction runner. It is built
                            // with no continuation of its own.
                            done = resetHandler.transactionRunner.run(GoalWorkflowCoroutine(resetHandler, goalId, null), this)
                            if (done !== suspended) {
                                done = unit
                            }
                            if (done === suspended) {
                                unit = done
                            }
                        } else if (command is GoalReorderCommand) {
                            val reorderedIds = command.goalIds
                            done = goalStore.transactionRunner.run(GoalReorderBlock(reorderedIds, goalStore, null), this)
                            if (done !== suspended) {
                                done = unit
                            }
                            if (done === suspended) {
                                unit = done
                            }
                        } else {
                            if (command !is GoalScheduleCommand) {
                                ErrorReporter2.noWhenBranchMatched()
                                return null
                            }
                            val scheduleStore = applier.scheduleStore
                            val goalId = command.goalId
                            val schedule = command.schedule
                            done = scheduleStore.transactionRunner.run(
                                GoalUpdateBlock(scheduleStore, goalId, schedule, null, 2), this
                            )
                            if (done !== suspended) {
                                done = unit
                            }
                            if (done === suspended) {
                                unit = done
                            }
                        }
                        if (unit !== suspended) {
                            return applied
                        }
                        return suspended
                    }
                    // The next id is taken, and the iterator is parked in firstArg before the
                    // lookup, so a resume continues with the id after this one rather than
                    // repeating it.
                    val goalId = goalIds.next() as UUID
                    val goalLookup = applier.goalLookup
                    firstArg = goalIds
                    resumeLabel = 1
                    val found = goalLookup.findGoal(goalId, this)
                    if (found === suspended) {
                        return suspended
                    }
                    val goal = found as Goal?
                    if (goal == null) {
                        // A missing goal breaks out to the MissingGoal return below, and the goals
                        // after it are not looked up.
                        break
                    }
                    // Ownership compares the goal's userId with the session's userId through
                    // ObjectEquality.areEqual.
                    if (!ObjectEquality.areEqual(goal.userId, (fourth as SessionIdentity).userId)) {
                        return GoalEditOutcome.ForeignGoal
                    }
                }
                return GoalEditOutcome.MissingGoal
            }
            // Body 5 runs body 4 for the same command, applier and session inside
            // applier.transactionRunner and returns its GoalEditOutcome. When that outcome is
            // Applied and the command is a GoalRecordCommand, it first calls o47.o with a
            // RecordStoreBlock for the goal's id. Label 1 resumes the transaction and label 2
            // resumes the o47.o call.
            5 -> {
                val command = thirdArg as GoalEditCommand
                val applier = secondArg as GoalEditApplier
                val label = resumeLabel
                val applyResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            // The outcome was parked in firstArg before the o47.o call suspended,
                            // and that parked outcome is the one returned.
                            val saved = firstArg as GoalEditOutcome?
                            CommonUtils5.throwIfFailed(result)
                            return saved
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils5.throwIfFailed(result)
                    applyResult = result
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val transactionRunner = applier.transactionRunner
                    val identity = fourth as SessionIdentity
                    // Body 4 expects the command, applier and session in secondArg, thirdArg and
                    // fourthArg, which is the reverse of this body's secondArg and thirdArg.
                    val block = GoalWorkflowCoroutine(command, applier, identity, null, 4)
                    resumeLabel = 1
                    applyResult = transactionRunner.run(block, this)
                    if (applyResult === suspended) {
                        return suspended
                    }
                }
                val outcome = applyResult as GoalEditOutcome?
                if (outcome === applied && command is GoalRecordCommand) {
                    // Reached only for an Applied outcome on a record command. MissingGoal,
                    // ForeignGoal, Rejected and any other outcome are returned without this step.
                    val recordHandler = applier.recordHandler
                    val goalId = command.goalId
                    firstArg = outcome
                    resumeLabel = 2
                    val recordStore = recordHandler.recordStore
                    var cleared = o47.o(RecordStoreBlock(recordStore, goalId, null, 1), this)
                    if (cleared !== suspended) {
                        cleared = unit
                    }
                    if ((if (cleared === suspended) cleared else unit) === suspended) {
                        return suspended
                    }
                }
                return outcome
            }
            // Body 6 loads the row for target.goalId through reviewDao and, if it still matches
            // the target, writes it back with the two strings from thirdArg and fourthArg. A
            // missing row or a mismatch gives ReviewStatusUnchanged, and a written row gives
            // ReviewStatusUpdated. Label 1 resumes the load and label 2 the update.
            6 -> {
                val target = secondArg as GoalReviewStatusTarget
                val service = firstArg as GoalReviewService
                val label = resumeLabel
                val found: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            CommonUtils5.throwIfFailed(result)
                            return ReviewStatusUpdated
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils5.throwIfFailed(result)
                    found = result
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val reviewDao = service.reviewDao
                    val goalId = target.goalId
                    resumeLabel = 1
                    found = reviewDao.findByGoalId(goalId, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                val review = found as GoalStatusEntity?
                if (review == null) {
                    return ReviewStatusUnchanged
                }
                // The target is rebuilt from the row in the order id, goalId, userId, createdAt,
                // lastUpdatedAt, clientVersion, serverVersion and compared with !=. A row that
                // differs from the target in serverVersion, or in any other of these fields, is
                // left untouched.
                val goalId = review.id
                val reviewId = review.goalId
                val title = review.userId
                val createdAt = review.createdAt
                val completedAt = review.lastUpdatedAt
                val rating = review.clientVersion
                val status = review.serverVersion
                // Only update when the stored review still matches the expected target.
                if (GoalReviewStatusTarget(goalId, reviewId, title, createdAt, completedAt, rating, status) != target) {
                    return ReviewStatusUnchanged
                }
                val reviewDao = service.reviewDao
                // Only doneReviewEmoji and doneReviewWords change, and the other fields come from the
                // stored row matched above. Both new values may be null.
                val updated = GoalStatusEntity(review.userId, review.id, review.goalId, review.createdAt, review.serverVersion, review.lastUpdatedAt, review.clientVersion, review.deleted, review.isDone, review.doneDate, thirdArg as String?, fourth as String?, review.unknownFields)
                // The label 2 resume returns ReviewStatusUpdated without inspecting what update
                // returned, which matches the direct path.
                resumeLabel = 2
                if (reviewDao.update(updated, this) === suspended) {
                    return suspended
                }
                return ReviewStatusUpdated
            }
            // Body 7 takes the same two steps as body 0, but on a GoalDayRecordToggleUseCase and
            // with DayRecordTransform(27) passed to updateRecord. The status from
            // dayStatusCalculator is returned unchanged.
            7 -> {
                val week = fourth as DayOfWeek
                val date = thirdArg as LocalDate
                val goalId = secondArg as UUID
                val useCase = firstArg as GoalDayRecordToggleUseCase
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            CommonUtils5.throwIfFailed(result)
                            return result
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils5.throwIfFailed(result)
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val recordService = useCase.dayRecordService
                    resumeLabel = 1
                    val updated = recordService.updateRecord(goalId, date, DayRecordTransform(27), this)
                    if ((if (updated === suspended) updated else unit) === suspended) {
                        return suspended
                    }
                }
                val calculator = useCase.dayStatusCalculator
                resumeLabel = 2
                val status = calculator.calculate(goalId, date, week, this)
                if (status !== suspended) {
                    return status
                }
                return suspended
            }
            // Body 8 calls the loader's load function for goalId, passes goalId and the loaded
            // value to the loader's onLoaded callback, and returns Unit. The loaded value is
            // passed on even when it is null.
            8 -> {
                var goalId = fourth as UUID
                val label = resumeLabel
                val callback: GoalLoadedCallback
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    goalId = secondArg as UUID
                    callback = firstArg as GoalLoadedCallback
                    CommonUtils5.throwIfFailed(result)
                    loaded = result
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val loader = thirdArg as GoalLoader
                    callback = loader.onLoaded
                    val load = loader.load
                    // The label 1 resume reads the callback and id back from these two slots
                    // rather than from the loader or fourthArg.
                    firstArg = callback
                    secondArg = goalId
                    resumeLabel = 1
                    loaded = load.invoke(goalId, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                callback.invoke(goalId, loaded)
                return unit
            }
            // Body 9 saves a quantity log. A Create command goes to saver.create (label 1) and an
            // Update command to saver.update (label 2), both with the session's userId. Any other
            // command throws IllegalStateException. When the result's status equals
            // QuantityLogSaved, the result is wrapped as EditorSaved with a QuantityLogFollowUp of
            // its changes and the goal id; otherwise it is wrapped as EditorSaveFailed.
            9 -> {
                val session = fourth as EditorSession
                val saver = thirdArg as QuantityLogSaver
                val label = resumeLabel
                val saveResult: QuantityLogSaveResult
                // Both resume labels cast the result the same way, so they differ only in which
                // call was pending.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CommonUtils5.throwIfFailed(result)
                        saveResult = result as QuantityLogSaveResult
                    } else {
                        CommonUtils5.throwIfFailed(result)
                        saveResult = result as QuantityLogSaveResult
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val command = firstArg as SaveQuantityLogCommand
                    if (command !is Create) {
                        if (command !is Update) {
                            error("Unsupported editor command")
                            return null
                        }
                        val userId = session.identity.userId
                        resumeLabel = 2
                        val updated = saver.update(command, userId, this)
                        if (updated === suspended) {
                            return suspended
                        }
                        saveResult = updated as QuantityLogSaveResult
                    } else {
                        val userId = session.identity.userId
                        resumeLabel = 1
                        val created = saver.create(command, userId, this)
                        if (created === suspended) {
                            return suspended
                        }
                        saveResult = created as QuantityLogSaveResult
                    }
                }
                // The status is compared with ObjectEquality.areEqual against the QuantityLogSaved
                // object, so any other status takes the EditorSaveFailed path.
                if (ObjectEquality.areEqual(saveResult.status, QuantityLogSaved)) {
                    val goalId = secondArg as UUID
                    val changes = saveResult.changes
                    val followUp = QuantityLogFollowUp(changes, goalId)
                    return EditorSaved(saveResult, followUp)
                }
                return EditorSaveFailed(saveResult)
            }
            // Body 10 runs processor.process on the input and options, passes the result to the
            // callback in fourthArg, and returns that same result. The callback runs before the
            // body returns, so an exception from the callback ends the body without its result.
            10 -> {
                val label = resumeLabel
                val processed: Any?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils5.throwIfFailed(result)
                    processed = result
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val processor = firstArg as Processor
                    val input = secondArg as ProcessInput
                    val options = thirdArg as ProcessOptions
                    resumeLabel = 1
                    processed = processor.process(input, options, this)
                    if (processed === suspended) {
                        return suspended
                    }
                }
                (fourth as ProcessCallback).invoke(processed)
                suspended = processed
                return suspended
            }
            // Body 11 stores the number that goalCounter.countForUser gives for the session's user
            // into the IntRef from secondArg, and returns Unit.
            11 -> {
                val label = resumeLabel
                val countRef: Ref.IntRef
                val count: Any?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    countRef = firstArg as Ref.IntRef
                    CommonUtils5.throwIfFailed(result)
                    count = result
                } else {
                    CommonUtils5.throwIfFailed(result)
                    countRef = secondArg as Ref.IntRef
                    val goalCounter = (thirdArg as SessionDataManager).goalCounter
                    val userId = (fourth as SessionIdentity).userId
                    // Parked because the label 1 resume must write the count into this same ref.
                    firstArg = countRef
                    resumeLabel = 1
                    count = goalCounter.countForUser(userId, this)
                    if (count === suspended) {
                        return suspended
                    }
                }
                countRef.element = (count as Number).toInt()
                return unit
            }
            // Body 12 calls entrySyncer.sync with the session's userId, the request and the mode,
            // and returns whatever the call gives. This includes COROUTINE_SUSPENDED on the direct
            // path and the sync's own value on a label 1 resume.
            12 -> {
                val label = resumeLabel
                var synced: Any?
                if (label != 0) {
                    if (label == 1) {
                        CommonUtils5.throwIfFailed(result)
                        synced = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        synced = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val entrySyncer = (firstArg as SessionDataManager).entrySyncer
                    val userId = (secondArg as SessionIdentity).userId
                    val request = thirdArg as SyncRequest
                    val mode = fourth as SyncMode
                    resumeLabel = 1
                    synced = entrySyncer.sync(userId, request, mode, this)
                    if (synced === suspended) {
                        synced = suspended
                    }
                }
                return synced
            }
            // Body 13 runs a SessionTransactionBlock, built from the manager, the session
            // identity, the ObjectRef and the BooleanRef, through the manager's runInTransaction
            // function.
            13 -> {
                val label = resumeLabel
                if (label != 0) {
                    if (label == 1) {
                        CommonUtils5.throwIfFailed(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val manager = firstArg as SessionDataManager
                    val invoker = manager.runInTransaction
                    val identity = secondArg as SessionIdentity
                    val ref = thirdArg as Ref.ObjectRef<*>
                    val flagRef = fourth as Ref.BooleanRef
                    val block = SessionTransactionBlock(manager, identity, ref, flagRef, null)
                    resumeLabel = 1
                    // Only a suspension is passed on. The block's own result is dropped, and the
                    // body returns Unit.
                    if (invoker.invoke(block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Body 14 obtains the day record for goalId and date, looks up its entity by id,
            // applies the function from fourthArg to that entity, and writes the returned change
            // with recordDao.update, returning the updated entity. A missing entity returns null,
            // and nothing is written. Labels 1, 2 and 3 resume after obtainRecord, findById and
            // update.
            14 -> {
                val service = firstArg as GoalDayRecordService
                val recordDao = service.recordDao
                val label = resumeLabel
                if (label != 0 && label != 1 && label != 2) {
                    if (label == 3) {
                        CommonUtils5.throwIfFailed(result)
                        return result as GoalDayRecordEntity?
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val found: Any?
                if (label == 2) {
                    CommonUtils5.throwIfFailed(result)
                    found = result
                } else {
                    val record: Any?
                    if (label == 1) {
                        CommonUtils5.throwIfFailed(result)
                        record = result
                    } else {
                        CommonUtils5.throwIfFailed(result)
                        val goalId = secondArg as UUID
                        val date = thirdArg as LocalDate
                        resumeLabel = 1
                        record = service.obtainRecord(goalId, date, this)
                        if (record === suspended) {
                            return suspended
                        }
                    }
                    // obtainRecord must yield a GoalDayRecord here, since the non-null cast throws
                    // on null.
                    val recordId = (record as GoalDayRecord).id
                    resumeLabel = 2
                    found = recordDao.findById(recordId, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                val entity = found as GoalDayRecordEntity?
                if (entity == null) {
                    return null
                }
                // The change may be null, as its cast allows, and it is passed to update
                // unchanged.
                val change = (fourth as Function1<Any?, Any?>).invoke(entity) as GoalDayRecordChange?
                resumeLabel = 3
                val updated = recordDao.update(change, this)
                if (updated === suspended) {
                    return suspended
                }
                return updated as GoalDayRecordEntity?
            }
            // Body 15 looks up the goal through goalSource and does nothing if it is missing.
            // Otherwise it loads the goal's stored preference and calls the transform with that
            // preference, possibly null, and the goal. It inserts the result when no preference
            // existed, or updates it when one did. Labels 1 to 4 resume after the goal lookup, the
            // preference lookup, the insert and the update.
            15 -> {
                val goalId = secondArg as UUID
                val updater = thirdArg as GoalPreferenceUpdater
                val preferenceDao = updater.preferenceDao
                val label = resumeLabel
                // Labels 3 and 4 both end the body with Unit, since the insert or the update is
                // always the last step.
                if (label != 0 && label != 1 && label != 2) {
                    if (label != 3) {
                        if (label == 4) {
                            CommonUtils5.throwIfFailed(result)
                            return unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils5.throwIfFailed(result)
                    return unit
                }
                val snapshot: GoalSnapshot
                val existing: Any?
                if (label == 2) {
                    snapshot = firstArg as GoalSnapshot
                    CommonUtils5.throwIfFailed(result)
                    existing = result
                } else {
                    val found: Any?
                    if (label == 1) {
                        CommonUtils5.throwIfFailed(result)
                        found = result
                    } else {
                        CommonUtils5.throwIfFailed(result)
                        val goalSource = updater.goalSource
                        resumeLabel = 1
                        found = goalSource.findGoal(goalId, this)
                        if (found === suspended) {
                            return suspended
                        }
                    }
                    val loaded = found as GoalSnapshot?
                    if (loaded == null) {
                        return unit
                    }
                    snapshot = loaded
                    // The snapshot is parked because the transform after the label 2 resume needs
                    // its goal.
                    firstArg = snapshot
                    resumeLabel = 2
                    existing = preferenceDao.findByGoalId(goalId, this)
                    if (existing === suspended) {
                        return suspended
                    }
                }
                val current = existing as GoalPreference?
                val next = (fourth as GoalPreferenceTransform).invoke(current, snapshot.goal) as GoalPreference?
                if (current == null) {
                    // The scratch slot is cleared before the final write, because nothing after it
                    // reads firstArg.
                    firstArg = null
                    resumeLabel = 3
                    if (preferenceDao.insert(next, this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                firstArg = null
                resumeLabel = 4
                if (preferenceDao.update(next, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Body 16 reconciles the order of a goal's children. It loads the goal tree for goalId
            // and keeps the child nodes that are neither deleted nor archived and whose parentId
            // equals fourthArg. It sorts them with GoalComparator(8), merges that order with the
            // requested list, and saves the result through SiblingOrderReconciler.saveOrder. Label
            // 1 resumes the load and label 2 the save.
            16 -> {
                val requestedOrder = thirdArg as ArrayList<*>
                val reconciler = firstArg as SiblingOrderReconciler
                val goalId = secondArg as UUID
                val label = resumeLabel
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            CommonUtils5.throwIfFailed(result)
                            return unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils5.throwIfFailed(result)
                    loaded = result
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val goalDao = reconciler.goalDao
                    resumeLabel = 1
                    val database = goalDao.database
                    // Label 1 is set before the t22.t call with GoalQuery for goalId, so a resumed
                    // result reaches the same null check as a direct one.
                    loaded = t22.t(GoalQuery(goalId, 12, goalDao), database, this, true, true)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A missing tree is passed to xl3.u with the message and goal id, and the body
                // returns null without saving.
                if (loaded == null) {
                    xl3.u("Cannot reconcile sibling order for missing goal ", goalId)
                    return null
                }
                val relations = (loaded as GoalTree).root.children.value as List<*>
                val nodes = ArrayList<Any?>(a00.D(relations, 10))
                for (relation in relations as Iterable<GoalRelation>) {
                    nodes.add(o47.q(relation))
                }
                val parentId = fourth as UUID
                val siblings = ArrayList<Any?>()
                val size = nodes.size
                var index = 0
                while (index < size) {
                    val item = nodes[index]
                    index++
                    val node = item as GoalNode
                    // Deleted nodes, archived nodes and children whose parentId differs from
                    // fourthArg are left out, so a requested id for any of them is dropped from
                    // the saved order.
                    if (!node.isDeleted && !node.isArchived && ObjectEquality.areEqual(node.goal.parentId, parentId)) {
                        siblings.add(item)
                    }
                }
                // This sort sets the order in which siblings that were not requested are appended
                // after the requested ones.
                val sorted = siblings.sortedWith(GoalComparator(8)) as Iterable<GoalNode>
                val currentOrder = ArrayList<Any?>(a00.D(sorted, 10))
                for (node in sorted) {
                    currentOrder.add(node.goal.id)
                }
                // The live siblings may be empty only if the request is empty too. In that case an
                // empty order is saved.
                if (currentOrder.isEmpty() && !requestedOrder.isEmpty()) {
                    error("Cannot reconcile non-empty sibling order without current siblings")
                    return null
                }
                // Requested ids that still exist come first, then the current siblings left out of the request.
                val currentIds = currentOrder.toSet() as Set<*>
                // Requested ids go through the same toMutableSet().toList() chain as the duplicate check
                // in body 4, so an id repeated in the request is kept once. Example: current
                // siblings [A, B, C] and requested [C, X, A, C] give kept [C, A], because X is not
                // a live sibling, and appended [B]. The saved order is [C, A, B].
                val requestedIds = requestedOrder.toMutableSet().toList() as Iterable<*>
                val kept = ArrayList<Any?>()
                for (id in requestedIds) {
                    if (currentIds.contains(id as UUID)) {
                        kept.add(id)
                    }
                }
                val appended = ArrayList<Any?>()
                val currentSize = currentOrder.size
                var position = 0
                while (position < currentSize) {
                    val id = currentOrder[position]
                    position++
                    if (!kept.contains(id as UUID)) {
                        appended.add(id)
                    }
                }
                // Each current sibling id appears in the result, and no id outside the current
                // siblings does, whatever the request held.
                val reconciled = kept.plus(appended)
                resumeLabel = 2
                // The label 2 resume also returns Unit, matching the direct return when saveOrder
                // completes at once.
                if (SiblingOrderReconciler.saveOrder(reconciler, goalId, reconciled, this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            // Body 17 handles a finished countdown. It creates a TimerNotifier for the context,
            // then builds a task with TimerCompletionTasks.create from the completion, a TimerStep
            // and a TimerNotificationBlock for the session. It runs a TimerCompletionBlock for
            // that task in the task store's transaction runner and returns the result.
            17 -> {
                val identity = thirdArg as SessionIdentity
                val label = resumeLabel
                var completed: Any?
                if (label != 0) {
                    if (label == 1) {
                        CommonUtils5.throwIfFailed(result)
                        completed = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        completed = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val context = secondArg as Context
                    val completion = fourth as TimerCompletion
                    val notifier = TimerNotifier(context)
                    val task = TimerCompletionTasks.create(
                        context, completion, TimerStep(1, null, 1),
                        TimerNotificationBlock(notifier, identity, null, 11)
                    )
                    resumeLabel = 1
                    // SystemClock.elapsedRealtime gives milliseconds since boot, including deep
                    // sleep. It is read once here and handed to the block as a fixed value.
                    val now: Long = SystemClock.elapsedRealtime()
                    completed = (task.store as TimerStore).transactionRunner.run(
                        TimerCompletionBlock(task, now, identity, null, 5), this
                    )
                    if (completed === suspended) {
                        completed = suspended
                    }
                }
                return completed
            }
            else -> {
                // Reset body, reached with stateIndex 18. It runs GoalDbBlock(reviewService,
                // goalId, null, 8) in the review service's transaction runner, reloads the goal,
                // queries a position for the goal's user, and saves the goal with that order
                // index. Labels 1 to 4 resume after the first transaction, the lookup, the query
                // and the save. A goal that is gone after the first transaction ends the body with
                // Unit, and that transaction is not undone.
                val goalId = secondArg as UUID
                val handler = fourth as GoalResetHandler
                val label = resumeLabel
                if (label != 0 && label != 1 && label != 2 && label != 3) {
                    if (label == 4) {
                        CommonUtils5.throwIfFailed(result)
                        return unit
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val loadedGoal: Goal
                val goalStore: GoalEditApplier.GoalStore
                val position: Any?
                if (label == 3) {
                    loadedGoal = thirdArg as Goal
                    goalStore = firstArg as GoalEditApplier.GoalStore
                    CommonUtils5.throwIfFailed(result)
                    position = result
                } else {
                    val found: Any?
                    if (label == 2) {
                        CommonUtils5.throwIfFailed(result)
                        found = result
                    } else {
                        if (label == 1) {
                            CommonUtils5.throwIfFailed(result)
                        } else {
                            CommonUtils5.throwIfFailed(result)
                            val reviewService = handler.reviewService
                            resumeLabel = 1
                            val cleared = reviewService.transactionRunner.run(
                                GoalDbBlock(reviewService, goalId, null, 8), this
                            )
                            if ((if (cleared !== suspended) unit else cleared) === suspended) {
                                return suspended
                            }
                        }
                        val goalLookup = handler.goalLookup
                        resumeLabel = 2
                        found = goalLookup.findGoal(goalId, this)
                        if (found === suspended) {
                            return suspended
                        }
                    }
                    val goal = found as Goal?
                    if (goal == null) {
                        return unit
                    }
                    loadedGoal = goal
                    goalStore = handler.goalStore
                    val goalLookup = handler.goalLookup
                    val userId = loadedGoal.userId
                    // The store and goal are parked in firstArg and thirdArg for the label 3
                    // resume, which reads both back before building the updated goal.
                    firstArg = goalStore
                    thirdArg = loadedGoal
                    resumeLabel = 3
                    val database = goalLookup.goalDao.database
                    // Room's performSuspending runs GoalDatabaseQuery(userId, 6) on the lookup's
                    // goal database, and its value is then read as a nullable Int.
                    position = suspend { performSuspending<Any?>(database, true, false, GoalDatabaseQuery(userId, 6)) }.startCoroutineUninterceptedOrReturn(this)
                    if (position === suspended) {
                        return suspended
                    }
                }
                // Example: a query value of 4 saves the goal with order index 4, and a null value
                // falls back to fallbackPosition, which is 0.
                val count = position as Int?
                val updatedGoal = Goal.withOrderIndex(loadedGoal, count ?: fallbackPosition)
                // Both scratch slots are cleared before the save, so the instance holds neither
                // the store nor the goal while it waits. The label 4 resume returns Unit.
                firstArg = null
                thirdArg = null
                resumeLabel = 4
                val saved = goalStore.transactionRunner.run(GoalDbBlock(goalStore, updatedGoal, null, 6), this)
                if ((if (saved !== suspended) unit else saved) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
        }
    }

    /**
     * Builds body 8 with the loader in thirdArg and the goal id in fourthArg. firstArg and
     * secondArg are left free for the values body 8 parks while loading.
     */
    constructor(loader: GoalLoader, goalId: UUID, continuation: Continuation<Any?>?) : super(1, continuation) {
        stateIndex = 8
        thirdArg = loader
        fourthArg = goalId
    }

    /**
     * Builds body 15. firstArg is left unset for the goal snapshot that is parked during the
     * preference lookup.
     */
    constructor(
        updater: GoalPreferenceUpdater,
        goalId: UUID,
        transform: GoalPreferenceTransform,
        continuation: Continuation<Any?>?
    ) : super(1, continuation) {
        stateIndex = 15
        thirdArg = updater
        secondArg = goalId
        fourthArg = transform
    }

    /**
     * Builds the reset body. Index 18 has no branch of its own, so create and invokeSuspend send
     * it to their else branches, which expect the handler in fourthArg and the goal id in
     * secondArg.
     */
    constructor(handler: GoalResetHandler, goalId: UUID, continuation: Continuation<Any?>?) : super(1, continuation) {
        stateIndex = 18
        fourthArg = handler
        secondArg = goalId
    }

    /**
     * General constructor, used by create and by the body-3 constructor. It fills all four slots
     * and takes the body index as its last argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        continuation: Continuation<Any?>?,
        index: Int
    ) : super(1, continuation) {
        stateIndex = index
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /** Body 3: SessionItemFilter.loadSession's transaction for one editor action. */
    constructor(
        workflow: SessionItemFilter,
        identity: EditorAction,
        assessor: suspend () -> Any?,
        preparer: suspend () -> Any?
    ) : this(workflow, identity, assessor, preparer, null, 3)

    /**
     * Variant that leaves firstArg null, for bodies that use firstArg only as scratch: indexes 1,
     * 2, 4, 5 and 11 in create, and the body-4 block built inside body 5.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        continuation: Continuation<Any?>?,
        index: Int
    ) : super(1, continuation) {
        stateIndex = index
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }
}
