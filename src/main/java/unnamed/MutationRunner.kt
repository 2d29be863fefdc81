package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/**
 * Runs a widget task action's write (WidgetActionHandler.runMutation): the block gets the week start
 * the click was signed with and runs on the execution context, through the app's MutationGateway for
 * its current identity, so it runs only while that session is current.
 */
class MutationRunner {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    suspend fun run(
        weekStart: WeekStartSnapshot?,
        gateway: MutationGateway,
        flag: Boolean,
        executionContext: CoroutineContext,
        resultContext: CoroutineContext,
        hook: MutationHook,
        block: Function2<*, *, *>,
    ): MutationOutcome {
        val identity = gateway.sessions.currentIdentity()
            ?: return MutationRejected(ResultStatus.OwnerMismatch, weekStart)
        val result = gateway.submit(OwnerEpoch(identity.userId, identity.epoch)) {
            withContext(executionContext) {
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> (block as Function2<Any?, Any?, Any?>).invoke(weekStart, c) }
            }
        }
        return when (result) {
            is RequestSuccess -> MutationSuccess(result.value)
            // The identity is no longer the current session's.
            RequestPending -> MutationRejected(ResultStatus.OwnerMismatch, weekStart)
            else -> MutationUnknownFailure(weekStart)
        }
    }

    companion object {
        @JvmField
        val shared = MutationRunner()
    }
}
