@file:JvmName("GoalEditDispatch")

package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Sends a goal edit command for [session] (ResumableTask 14/15, CoroutineTaskLambda 23): runs
 * GoalWorkflowCoroutine body 5, which checks and writes it in the applier's transaction, and
 * answers its GoalEditOutcome. This form takes the caller's continuation.
 */
fun GoalEditApplier.dispatch(session: SessionIdentity, command: GoalEditCommand, continuation: Continuation<Any?>): Any? =
    GoalWorkflowCoroutine(this, command, session, null, 5).invoke(continuation)

/** The same send from a suspend caller. */
@JvmName("dispatchSuspending")
suspend fun GoalEditApplier.dispatch(session: SessionIdentity, command: GoalEditCommand): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(session, command, continuation) }
