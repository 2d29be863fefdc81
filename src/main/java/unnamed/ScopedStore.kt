package unnamed

import android.content.Context
import com.fenlania.relax.Application

/**
 * The program's [SessionRunner] (the notification receiver's task and the widget action executor
 * build it from a context): runs work only while the signed-in session is the one the key names.
 * No session gives SessionCallSkipped, another session SessionCallRejected.
 */
class ScopedStore(context: Context) : SessionRunner {
    private val appContext: Context = context.applicationContext

    override suspend fun <T> runInSession(key: SessionKey, block: suspend () -> T): SessionCallResult<T> {
        val app = appContext as? Application ?: error("Application must implement AppEntryPoint: $appContext")
        val current = app.getDatabase().sessionProvider().currentIdentity() ?: return SessionCallSkipped
        if (current.userId != key.userId || current.epoch != key.epoch) {
            return SessionCallRejected
        }
        return SessionCallCompleted(block())
    }

    suspend fun <T> runFor(key: SessionKey, block: suspend () -> T): SessionCallResult<T> = runInSession(key, block)
}
