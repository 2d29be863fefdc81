/*
 * Sends a hashed OAID to the reporter and records activation once the reporter returns true.
 * activate holds a mutex for the whole attempt, so concurrent calls run one after another and each
 * sees the activation flag set by earlier calls. A stored hash that fails validation is replaced
 * by hashing a newly fetched OAID.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex

class OaidAttribution(
    private val oaidProvider: suspend () -> String?,
    private val store: AttributionPreferences,
    private val reporter: suspend (String) -> Boolean
) {
    private val signal = Mutex()

    suspend fun activate() {
        val lock = signal
        lock.lock()
        try {
            if (store.isActivated()) return
            // Reuse a stored hash if it is still valid, else hash a freshly fetched OAID and store it.
            var md5 = store.store.preferences.getString("oaid_md5", null)
                ?.takeIf { OaidHasher.isValidHash(it) }
            if (md5 == null) {
                val oaid = oaidProvider()
                md5 = if (oaid != null) OaidHasher.hash(oaid) else null
                // With no OAID or no hash the call ends unactivated, and a later call tries again.
                if (md5 == null) return
                store.saveOaidMd5(md5)
            }
            if (reporter(md5)) {
                store.markActivated()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops; any other exception is only logged,
            // and finally still unlocks.
            throw e
        } catch (e: Exception) {
            AppLog.log("JuguangAttributionManager - activation failed: ${e::class.java.simpleName}")
        } finally {
            lock.unlock(null)
        }
    }
}
