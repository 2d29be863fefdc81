/*
 * Runs one of five suspend operations on the quantity DAO and info record, chosen by id, as a
 * one-argument suspend lambda. invoke creates a new instance bound to the caller's continuation
 * and enters at label 0. When the operation suspends, its completion calls back into this instance
 * at label 1, which returns the resumed value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SuspendStepLambda(
    val dao: TaskQuantityInfoSyncDao,
    val info: TaskQuantityInfo2,
    c: Continuation<Any?>?,
    val id: Int
) : SuspendLambdaBase(1, c),
    Function1<Any?, Any?> {
    var label: Int = 0

    override fun create(
        v: Continuation<*>
    ): Continuation<*> =
        SuspendStepLambda(dao, info, v as Continuation<Any?>, id)

    override fun invoke(
        v: Any?
    ): Any? =
        (create(v as Continuation<*>) as SuspendStepLambda).invokeSuspend(Unit)

    override fun invokeSuspend(
        value: Any?
    ): Any? {
        val lc = COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                ResultUnwrapper.throwIfFailed(value)
                // Set before starting the call so that resumption lands in the label-1 branch.
                label = 1
                val r = when(id) {
                    // sync receives this instance as its continuation; ids 1 to 4 start a suspend
                    // block with this instance as the completion.
                    0 -> TaskQuantityInfoSyncDao.sync(dao, info, this)
                    1 -> suspend { RecordSyncer.confirmDeletion(dao, info) }.startCoroutineUninterceptedOrReturn(this)
                    2 -> suspend { RecordSyncer.stampAndStore(dao, info) }.startCoroutineUninterceptedOrReturn(this)
                    3 -> suspend { RecordSyncer.applyLocal(dao, info) }.startCoroutineUninterceptedOrReturn(this)
                    else -> suspend { RecordSyncer.pullRecord(dao, info) }.startCoroutineUninterceptedOrReturn(this)
                }

                if (r == lc) {
                    return lc
                }

                // The first two operations complete with Unit, the others with their result.
                if (id <= 1) {
                    Unit
                } else {
                    r
                }
            }

            1 -> {
                ResultUnwrapper.throwIfFailed(value)
                // Example: id 2 suspends, then resumes with value V, giving V; id 0 resumed the
                // same way gives Unit.
                if (id <= 1) Unit else value
            }

            else -> {
                ErrorReporter2.illegalState(
                    "call to 'resume' before 'invoke' with coroutine"
                )
                null
            }
        }
    }
}
