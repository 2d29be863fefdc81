/*
 * Runs one suspend step that passes identity and itself to block. invoke first builds a fresh copy
 * tied to the caller's continuation and drives that copy. The copy keeps variant as 0 or 1, so any
 * nonzero value becomes 1.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation

class SessionIdentityLambda(
    private val block: BinaryFunction<SessionIdentity, Continuation<Any?>, Any?>,
    private val identity: SessionIdentity,
    continuation: Continuation<*>?,
    private val variant: Int,
) : SuspendLambdaBase(1, continuation), UnaryFunction<Continuation<*>, Any?> {

    private var label = 0

    override fun create(continuation: Continuation<*>): Continuation<*> =
        when (variant) {
            0 -> SessionIdentityLambda(block, identity, continuation, 0)
            else -> SessionIdentityLambda(block, identity, continuation, 1)
        }

    override fun invoke(continuation: Continuation<*>): Any? =
        (create(continuation) as SessionIdentityLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                // label moves to 1 before block runs, so a later resume returns result instead of
                // calling block a second time.
                label = 1
                block.invoke(identity, this)
            }
            1 -> result
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
