/*
 * Runs one of three suspendable bodies, each a resumable state machine keyed by label. invoke
 * makes a fresh instance through create, bound to the caller's continuation, and starts it at
 * label 0. Before each suspension a body stores the next label and, inside loops, its iterator,
 * counter and needed object in the iterator, index and saved fields. On resumption, the when on
 * label restores those locals, passes the resumed value to ResultUnwrapper.throwIfFailed and falls
 * through the step blocks from the restored step. Body 0 returns true, false or null; the other
 * two return Unit.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * id picks the body: 0 moves visitor rows to the identity's user, 1 deletes the quantity log of each UUID, any
 * other value deletes a task's children and then the task itself.
 */
class TransferCoroutine(
    val owner: Any?,
    val argument: Any?,
    c: Continuation<Any?>?,
    val id: Int
) : SuspendLambdaBase(1, c),
    Function1<Any?, Any?> {
    // State kept across suspension points.
    var iterator: Iterator<*>? = null
    /**
     * Copied into the local counter on resumption inside a loop.
     */
    var index: Int = 0
    /**
     * The step to resume at: 0 on first entry; a label beyond a body's last step is reported
     * through ErrorReporter2.illegalState and yields null.
     */
    var label: Int = 0
    /**
     * Holds the object a loop step needs after resuming: the SessionIdentity at label 6 and the
     * check iterator at label 7 of body 0, the TaskQuantityManager in body 1, or the
     * TaskSyncRepository in the last body.
     */
    var saved: Any? = null

    /**
     * Copies owner, argument and id into a new instance at label 0, so each invoke runs apart from
     * this instance's state.
     */
    override fun create(
        v: Continuation<*>
    ): Continuation<*> =
        TransferCoroutine(owner, argument, v as Continuation<Any?>, id)

    override fun invoke(
        v: Any?
    ): Any? =
        (create(v as Continuation<*>) as TransferCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(
        value: Any?
    ): Any? {
        val lc = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (id) {
            0 -> {
                // owner must be a SessionVerifier and argument a SessionIdentity, or these casts
                // throw.
                val verifier = owner as SessionVerifier
                val listeners = verifier.listeners
                val tokenStore = verifier.tokenStore
                var identity = argument as SessionIdentity
                var step = label
                var result: Any? = value
                var remaining: Iterator<*>? = null
                var counter = 0

                when (step) {
                    // For labels 1 to 5 the previous step's outcome arrives as value and is
                    // carried forward in result.
                    0, 1, 2, 3, 4, 5 -> ResultUnwrapper.throwIfFailed(value)
                    6 -> {
                        counter = index
                        remaining = iterator
                        identity = saved as SessionIdentity
                        ResultUnwrapper.throwIfFailed(value)
                    }
                    // Resumed from a hasEntities check: true means visitor rows remain, so the
                    // body reports illegalState and yields null instead of checking further.
                    7 -> {
                        counter = index
                        remaining = saved as Iterator<*>
                        ResultUnwrapper.throwIfFailed(value)
                        if (value as Boolean) {
                            ErrorReporter2.illegalState(
                                "Visitor transfer transaction " +
                                    "left source rows behind"
                            )
                            return null
                        }
                    }
                    else -> {
                        ErrorReporter2.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                }

                if (step == 0) {
                    // Loads the record for the identity's user id through a UserSyncQuery in a
                    // transaction on the session repository's runner.
                    label = 1
                    result = ObjectEquality.runInTransactionWithOptions(
                        UserSyncQuery(
                            identity.getUserId(),
                            3
                        ),
                        verifier.sessionRepository.runner,
                        this,
                        true,
                        false
                    )
                    if (result == lc) {
                        return lc
                    }
                    step = 1
                }

                if (step == 1) {
                    // Example: a stored epoch of 4 against an identity epoch of 5 returns false
                    // before any write; a missing record does the same.
                    val record = result as SyncOwnerEpoch?
                    if (record == null || record.epoch != identity.getEpoch()) {
                        return false
                    }
                    label = 2
                    result = ObjectEquality.runInTransactionWithOptions(
                        GoalDatabaseQuery(
                            identity.getUserId(),
                            0
                        ),
                        tokenStore.database,
                        this,
                        true,
                        false
                    )
                    if (result == lc) {
                        return lc
                    }
                    step = 2
                }

                if (step == 2) {
                    // Only a null result from the token store query triggers execute with
                    // ClientVersion; a non-null result goes straight to step 3.
                    if (result == null) {
                        label = 3
                        if (suspend { tokenStore.execute(
                                ClientVersion(
                                    identity.getUserId(),
                                    1
                                )) }.startCoroutineUninterceptedOrReturn(
                                this
                            ) == lc
                        ) {
                            return lc
                        }
                    }
                    step = 3
                }

                if (step == 3) {
                    // The transaction result is ignored here; only whether it suspended decides
                    // the path.
                    label = 4
                    if (ObjectEquality.runInTransactionWithOptions(
                            GoalDatabaseQuery(
                                identity.getUserId(),
                                26
                            ),
                            verifier.logger.database,
                            this,
                            false,
                            true
                        ) == lc
                    ) {
                        return lc
                    }
                    step = 4
                }

                if (step == 4) {
                    // Runs ServerVersion for the user id on the client repository before any
                    // listener is touched.
                    label = 5
                    if (suspend { verifier.clientRepository.execute(
                            ServerVersion(
                                identity.getUserId(),
                                0
                            )) }.startCoroutineUninterceptedOrReturn(
                            this
                        ) == lc
                    ) {
                        return lc
                    }
                    step = 5
                }

                if (step == 5) {
                    // Starts the replace loop at the first listener with the counter at 0.
                    remaining = listeners.iterator()
                    counter = 0
                    step = 6
                }

                if (step == 6) {
                    val pending = remaining!!
                    // Each listener gets replaceUserIds("VISITOR", userId). Identity, iterator and
                    // counter are stored before each call so that resuming at label 6 continues
                    // with the next listener.
                    while (pending.hasNext()) {
                        val listener = pending.next() as SyncEntityRepository<*>
                        saved = identity
                        iterator = pending
                        index = counter
                        label = 6
                        if (suspend { listener.replaceUserIds(
                                "VISITOR",
                                identity.getUserId()) }.startCoroutineUninterceptedOrReturn(
                                this
                            ) == lc
                        ) {
                            return lc
                        }
                    }
                    // With no listeners the body returns true without checking; otherwise a fresh
                    // iterator restarts the check from the first listener.
                    if (listeners.isEmpty()) {
                        return true
                    }
                    remaining = listeners.iterator()
                }

                // No repository may still hold rows of the visitor account.
                val toCheck = remaining!!
                while (toCheck.hasNext()) {
                    val listener = toCheck.next() as SyncEntityRepository<*>
                    // The check loop keeps its iterator in saved and clears iterator; resuming at
                    // label 7 reads it back from saved.
                    saved = toCheck
                    iterator = null
                    index = counter
                    label = 7
                    val found = suspend { listener.hasEntities(
                        "VISITOR") }.startCoroutineUninterceptedOrReturn(
                        this
                    )
                    if (found == lc) {
                        return lc
                    }
                    if (found as Boolean) {
                        ErrorReporter2.illegalState(
                            "Visitor transfer transaction " +
                                "left source rows behind"
                        )
                        return null
                    }
                }
                // Reached only after every listener has answered false to hasEntities("VISITOR").
                return true
            }

            1 -> {
                // Body 1 takes owner as a Collection of UUIDs and argument as the
                // TaskQuantityManager.
                val manager: TaskQuantityManager
                val uuids: Iterator<*>
                val counter: Int
                when (label) {
                    // Label 0 starts at the head of the collection; label 1 restores the manager
                    // and the partly used iterator.
                    0 -> {
                        ResultUnwrapper.throwIfFailed(value)
                        manager = argument as TaskQuantityManager
                        uuids = (owner as Collection<*>).iterator()
                        counter = 0
                    }
                    1 -> {
                        counter = index
                        uuids = iterator!!
                        manager = saved as TaskQuantityManager
                        ResultUnwrapper.throwIfFailed(value)
                    }
                    else -> {
                        ErrorReporter2.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                }

                // Each UUID runs WidgetActionSuspendLambda with 7 in a transaction on the DAO's
                // dispatcher. An empty collection returns Unit with no transaction. Example: with
                // three UUIDs where the second transaction suspends, the restored iterator yields
                // the third on resumption.
                while (uuids.hasNext()) {
                    val uuid = uuids.next() as UUID
                    val dao = manager.quantityRepository
                    saved = manager
                    iterator = uuids
                    index = counter
                    label = 1
                    if (ObjectEquality.runInTransaction(
                            WidgetActionSuspendLambda(
                                dao,
                                uuid,
                                null,
                                7
                            ),
                            dao.dispatcher,
                            this
                        ) == lc
                    ) {
                        return lc
                    }
                }

                return Unit
            }

            else -> {
                // Deletes each child of the task's tree projection, then the task itself. If find
                // returns null or there is no children list, only the task itself is deleted.
                val repository = owner as TaskSyncRepository
                // argument must be the task's UUID.
                val uuid = argument as UUID
                var step = label
                var result: Any? = value
                var children: Iterator<*>? = null
                var current = repository
                var counter = 0

                when (step) {
                    0, 1 -> ResultUnwrapper.throwIfFailed(value)
                    2 -> {
                        counter = index
                        children = iterator
                        current = saved as TaskSyncRepository
                        ResultUnwrapper.throwIfFailed(value)
                    }
                    // Label 3 follows the task's own deletion, so nothing remains but to return
                    // Unit.
                    3 -> {
                        ResultUnwrapper.throwIfFailed(value)
                        return Unit
                    }
                    else -> {
                        ErrorReporter2.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                }

                if (step == 0) {
                    label = 1
                    // Loads the task with its goal projection through the local DAO.
                    result = suspend { repository.localDao.loadTaskById(uuid) }.startCoroutineUninterceptedOrReturn(this)
                    if (result == lc) {
                        return lc
                    }
                    step = 1
                }

                if (step == 1) {
                    val mobile = result as TaskWithGoalProjection?
                    val tree = if (mobile != null) {
                        mobile.copy().projection.value as DetailTaskTreeProjection?
                    } else {
                        null
                    }
                    val ids = if (tree != null) {
                        tree.children as List<*>?
                    } else {
                        null
                    }

                    // A present but empty children list still enters step 2 and deletes no child.
                    if (ids != null) {
                        children = ids.iterator()
                        current = repository
                        counter = 0
                        step = 2
                    }
                }

                if (step == 2) {
                    val pending = children!!
                    // Each child's detailTask.task.id is deleted through WidgetActionSuspendLambda
                    // with 0 in a transaction on its DAO's database. Loop state is stored first so
                    // that resuming at label 2 continues with the next child.
                    while (pending.hasNext()) {
                        val item =
                            pending.next() as DetailTaskTreeProjection
                        val childDao = current.localDao
                        val b1 = item.detailTask.task.id
                        saved = current
                        iterator = pending
                        index = counter
                        label = 2
                        if (ObjectEquality.runInTransaction(
                                WidgetActionSuspendLambda(
                                    childDao,
                                    b1,
                                    null,
                                    0
                                ),
                                childDao.database,
                                this
                            ) == lc
                        ) {
                            return lc
                        }
                    }
                }

                val dao = repository.localDao
                // Cleared because resuming at label 3 reads neither field.
                saved = null
                iterator = null
                label = 3
                if (ObjectEquality.runInTransaction(
                        WidgetActionSuspendLambda(
                            dao,
                            uuid,
                            null,
                            0
                        ),
                        dao.database,
                        this
                    ) == lc
                ) {
                    return lc
                }

                // Unit after the task's own delete returns without suspending.
                return Unit
            }
        }
    }

}
