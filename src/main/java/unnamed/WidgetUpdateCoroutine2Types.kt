package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * WidgetUpdateCoroutine2 case 2's store (nothing builds that case; WidgetUpdateCoroutine2 imports
 * it as SessionRepository): the set of actions the session allows, read before the callback runs.
 */
interface AllowedActionsSource {
    suspend fun isActionAllowed(): Set<*>?

    companion object {
        /** The suspend read called with an explicit continuation, as case 2's state machine calls it. */
        @JvmStatic
        fun isActionAllowed(store: AllowedActionsSource?, continuation: Continuation<Any?>): Any? =
            suspend { store!!.isActionAllowed() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
