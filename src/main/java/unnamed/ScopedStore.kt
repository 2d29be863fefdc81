package unnamed

import android.content.Context
import com.fenlania.relax.Application
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The session gate that work from outside a screen runs through (the notification receiver's
 * NotificationDispatcher, the flows of ResumableTask 16 and 17, the widget action executor): a block
 * runs only while the session that its [SessionKey] names is the current one, through the app's
 * MutationGateway; the current identity is the one that gateway checks against.
 */
class ScopedStore(private val gateway: MutationGateway) : SessionRunner, SessionIdentityProvider {

    constructor(context: Context) : this((context.applicationContext as Application).getDatabase().mutationGateway())

    override fun currentIdentity(): SessionIdentity? = gateway.sessions.currentIdentity()

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> runInSession(key: SessionKey, block: suspend () -> T): SessionCallResult<T> =
        when (val result = gateway.execute(OwnerEpoch(key.userId, key.epoch), block)) {
            is RequestSuccess -> SessionCallCompleted(result.value as T)
            // The key's session is not (or no longer) the current one: the block did not run.
            RequestPending -> SessionCallSkipped
            // The block threw.
            RequestFailure -> SessionCallRejected
        }

    /** runInSession for a decompiled block (a coroutine object that takes its continuation through invoke), started with [continuation]. */
    @Suppress("UNCHECKED_CAST")
    fun runFor(key: SessionKey, block: Function1<*, *>, continuation: Continuation<*>): Any? =
        (suspend { runInSession(key, block as suspend () -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<SessionCallResult<Any?>>)
}
