/*
 * Coroutine state machine for a no-argument suspend lambda that runs one store operation for
 * entry, picked by variant. Variant 0 updates the record through the store; 1 confirms deletion, 2
 * stamps and stores, 3 applies locally, and any other value pulls, these four through
 * RecordSyncer. invoke runs a fresh copy made by create, so each call has its own label. Variants
 * 0 and 1 finish with Unit. The rest return the called function's value, either directly or as the
 * result passed to resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Suspend block over a week task store and entry; [variant] selects which call it makes. */
class WeekTaskSuspendLambda(
    val store: TaskActionLogDao,
    val entry: TaskQuantityLogEntry,
    continuation: Continuation<*>?,
    val variant: Int
) : SuspendLambdaBase(1, continuation), (Continuation<Any?>) -> Any? {
    /**
     * 0 before the call starts and 1 while waiting for it to resume; any other value throws on
     * resume.
     */
    var label: Int = 0

    /**
     * The copy keeps variant, store and entry, and a variant outside 0 to 3, including a negative
     * one, becomes 4.
     */
    override fun create(continuation: Continuation<*>): Continuation<*> {
        val variant = this.variant
        val entry = this.entry
        val store = this.store
        return when (variant) {
            0 -> WeekTaskSuspendLambda(store, entry, continuation, 0)
            1 -> WeekTaskSuspendLambda(store, entry, continuation, 1)
            2 -> WeekTaskSuspendLambda(store, entry, continuation, 2)
            3 -> WeekTaskSuspendLambda(store, entry, continuation, 3)
            else -> WeekTaskSuspendLambda(store, entry, continuation, 4)
        }
    }

    /**
     * All branches do the same thing, since the copy already carries the variant.
     */
    override fun invoke(continuation: Continuation<Any?>): Any? {
        val variant = this.variant
        return when (variant) {
            0 -> (create(continuation) as WeekTaskSuspendLambda).invokeSuspend(Unit)
            1 -> (create(continuation) as WeekTaskSuspendLambda).invokeSuspend(Unit)
            2 -> (create(continuation) as WeekTaskSuspendLambda).invokeSuspend(Unit)
            3 -> (create(continuation) as WeekTaskSuspendLambda).invokeSuspend(Unit)
            else -> (create(continuation) as WeekTaskSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val entry = this.entry
        val store = this.store
        return when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CommonUtils5.throwIfFailed(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    // label is set before starting the call so a resume lands in the label 1
                    // branch.
                    this.label = 1
                    // startCoroutineUninterceptedOrReturn runs the block on the current thread
                    // with this object as its continuation. It returns either the block's value or
                    // COROUTINE_SUSPENDED, and in the latter case the block later resumes this
                    // object with its result.
                    if (suspend { store.updateRecord(entry) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Whatever updateRecord returned is dropped.
                Unit
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CommonUtils5.throwIfFailed(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    this.label = 1
                    if (suspend { RecordSyncer.confirmDeletion(store, entry) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            2 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CommonUtils5.throwIfFailed(result)
                        // On resume, result holds the called function's return value, which
                        // becomes this lambda's result.
                        result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    this.label = 1
                    val value = suspend { RecordSyncer.stampAndStore(store, entry) }.startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // The call finished without suspending, so its value is returned at once.
                    value
                }
            }
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CommonUtils5.throwIfFailed(result)
                        result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    this.label = 1
                    val value = suspend { RecordSyncer.applyLocal(store, entry) }.startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    value
                }
            }
            else -> {
                // Any variant outside 0 to 3 runs pullRecord.
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CommonUtils5.throwIfFailed(result)
                        result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    this.label = 1
                    val value = suspend { RecordSyncer.pullRecord(store, entry) }.startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    value
                }
            }
        }
    }
}
