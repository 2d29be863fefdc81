package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * WidgetRefreshEpoch's helper over the owner epoch store: reads the stored owner, and runs the
 * session journal's steps, which write that store, one at a time.
 */
class OwnerEpochGuard {
    private val lock = Mutex()

    /**
     * The owner as the journal stores it: an epoch >= 0, and an owner key that reads as a string
     * when present. Anything else is no owner.
     */
    fun readOwner(store: SharedPrefsStore): OwnerEpoch? {
        val keys = store.keys()
        if ("epoch" !in keys) return null
        val ownerUserId = store.prefs.getString("owner_user_id", null)
        val epoch = store.prefs.getLong("epoch", -1)
        return if (epoch >= 0 && ("owner_user_id" !in keys || ownerUserId != null)) OwnerEpoch(ownerUserId, epoch) else null
    }

    suspend fun <R> execute(block: suspend () -> R): R = lock.withLock { block() }
}
