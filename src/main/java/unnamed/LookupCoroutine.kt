/*
 * Runs one of two suspend operations on a TaskQuantityInfoSyncDao as a resumable object, and kind
 * picks which one. Kind 0 takes a nullable String key. It passes the key and a reference to the
 * DAO's getByIdIncludingDeleted to resolveStringId, then returns whatever that yields. Any other
 * kind takes a TaskQuantityInfo2, upserts it and returns Unit. invoke builds a fresh instance
 * through create and runs invokeSuspend on it, and label records whether that instance is starting
 * (0) or resuming after a suspension (1).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LookupCoroutine(
    private val cache: TaskQuantityInfoSyncDao,
    completion: Continuation<*>?,
    private val kind: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    private var label: Int = 0
    private var value: Any? = null

    /**
     * Each call makes a new instance with label 0 that holds the argument in value, so the
     * receiver's own label and value are left untouched.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = LookupCoroutine(cache, completion, kind)
        coroutine.value = value
        return coroutine
    }

    /**
     * For kind 0, p1 must be a String?, and for any other kind it must be a TaskQuantityInfo2?. p2
     * must be a Continuation, or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (create(p1 as String?, p2 as Continuation<*>) as LookupCoroutine).invokeSuspend(Unit)
        else -> (create(p1 as TaskQuantityInfo2?, p2 as Continuation<*>) as LookupCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val key = value as String?
                return when (label) {
                    0 -> {
                        ResultUnwrapper.throwIfFailed(result)
                        val reference = ReferenceAdapter(2, cache, TaskQuantityInfoSyncDao::class.java, "getByIdIncludingDeleted", "getByIdIncludingDeleted(Ljava/util/UUID;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 12)
                        // The argument is already held in the local key, and the label 1 branch
                        // never reads value, so the field can be cleared before the call.
                        value = null
                        label = 1
                        val resolved = suspend { resolveStringId(key, reference as suspend (java.util.UUID) -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                        // When resolveStringId finishes without suspending, its value is returned
                        // at once. Otherwise the suspension marker goes up, and the value comes
                        // back later as result in the label 1 branch.
                        if (resolved === suspended) return suspended else resolved
                    }
                    1 -> {
                        ResultUnwrapper.throwIfFailed(result)
                        result
                    }
                    else -> {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            else -> {
                val entry = value as TaskQuantityInfo2?
                if (label == 0) {
                    ResultUnwrapper.throwIfFailed(result)
                    value = null
                    label = 1
                    // entry!! throws when the argument was null. label is already 1, so a later
                    // resume only checks result and returns Unit.
                    if (suspend { cache.upsertEntry(entry!!) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                } else if (label == 1) {
                    ResultUnwrapper.throwIfFailed(result)
                } else {
                    ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
        }
    }
}
