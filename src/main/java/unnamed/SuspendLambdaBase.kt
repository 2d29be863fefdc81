package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the suspend lambdas that the Kotlin files write as classes. It does for them what the
 * coroutine runtime's SuspendLambda does for the Java ones (Kotlin code can't extend that class,
 * and its invokeSuspend takes a Result): each resume runs invokeSuspend with the plain result (a
 * failure as the runtime's failure object), and unless that suspends, its outcome or the exception
 * it threw goes on to completion.
 */
abstract class SuspendLambdaBase(
    val arity: Int,
    private val completion: Continuation<*>?,
) : Continuation<Any?> {

    override val context: CoroutineContext
        get() = completion!!.context

    @Suppress("UNCHECKED_CAST")
    private fun resumeCompletion(outcome: Result<Any?>) = (completion as Continuation<Any?>).resumeWith(outcome)

    open fun create(completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    protected abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.fold({ it }, { CommonUtils5.toFailure(it) }))
        } catch (e: Throwable) {
            resumeCompletion(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            resumeCompletion(Result.success(outcome))
        }
    }
}
