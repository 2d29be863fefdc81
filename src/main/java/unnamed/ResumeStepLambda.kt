/*
 * Runs one of five suspend operations on the store and time log, chosen by id, as a one-argument
 * suspend lambda. invoke binds a fresh instance to the caller's continuation and starts it at
 * label 0. If the operation suspends, its completion resumes this instance at label 1, where the
 * resumed value becomes the result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ResumeStepLambda(
    val store: TaskTimeLogSyncDao,
    val timeLog: TaskTimeLogEntity,
    c: Continuation<Any?>?,
    val id: Int
) : SuspendLambdaBase(1, c),
    Function1<Any?, Any?> {
    var label: Int = 0

    override fun create(
        v: Continuation<*>
    ): Continuation<*> =
        ResumeStepLambda(store, timeLog, v as Continuation<Any?>, id)

    override fun invoke(
        v: Any?
    ): Any? =
        (create(v as Continuation<*>) as ResumeStepLambda).invokeSuspend(Unit)

    override fun invokeSuspend(
        value: Any?
    ): Any? {
        val lc = COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                ResultUnwrapper.throwIfFailed(value)
                // Set before the call so that a resumption enters the label-1 branch.
                label = 1
                val r = when(id) {
                    // The sync call takes this instance directly as its continuation; the other
                    // ids wrap their call in a suspend block started with this instance as
                    // completion.
                    0 -> TaskTimeLogSyncDao.sync(store, timeLog, this)
                    1 -> suspend { RecordSyncer.confirmDeletion(store, timeLog) }.startCoroutineUninterceptedOrReturn(this)
                    2 -> suspend { RecordSyncer.stampAndStore(store, timeLog) }.startCoroutineUninterceptedOrReturn(this)
                    3 -> suspend { RecordSyncer.applyLocal(store, timeLog) }.startCoroutineUninterceptedOrReturn(this)
                    else -> suspend { RecordSyncer.pullRecord(store, timeLog) }.startCoroutineUninterceptedOrReturn(this)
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
                // Example: id 4 suspends and later resumes with record R, giving R; id 1 in the
                // same case gives Unit.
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
