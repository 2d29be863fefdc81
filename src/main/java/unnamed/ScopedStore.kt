package unnamed

import android.content.Context
import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * The program's [SessionRunner] for receivers (the notification receiver's task and the widget
 * action executor build it from a context): the session is the owner stored in the widget owner
 * epoch store (WidgetRefreshEpoch), as the timer notifications and the timer widget read it. Work
 * runs only while that owner is the one the key names; none stored gives SessionCallSkipped,
 * another owner SessionCallRejected.
 */
class ScopedStore(context: Context) : SessionRunner, SessionIdentityProvider {
    private val appContext: Context = context.applicationContext

    override fun currentIdentity(): SessionIdentity? {
        val owner = WidgetRefreshEpoch.loadEpochStore(appContext) ?: return null
        val userId = owner.ownerUserId ?: return null
        return SessionIdentity(userId, owner.epoch)
    }

    override suspend fun <T> runInSession(key: SessionKey, block: suspend () -> T): SessionCallResult<T> {
        val current = currentIdentity() ?: return SessionCallSkipped
        if (current.userId != key.userId || current.epoch != key.epoch) {
            return SessionCallRejected
        }
        return SessionCallCompleted(block())
    }

    suspend fun <T> runFor(key: SessionKey, block: suspend () -> T): SessionCallResult<T> = runInSession(key, block)
}
