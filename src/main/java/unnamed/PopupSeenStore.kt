/*
 * Tracks whether a popup has been seen, keeping a local flag in shared preferences and, while
 * enabledCheck allows, mirroring it to a remote config store. isPopupSeenSynced reads the local
 * flag first. If the flag is set, it writes to the remote only when the "popup_remote_synced:"
 * marker is missing. If the flag is unset, it asks the remote through markPopupSeen. The remote
 * key is the given key with its last ':' segment removed. Cancellation is rethrown, while other
 * remote errors are swallowed.
 */
package unnamed

import android.content.SharedPreferences
import java.util.concurrent.CancellationException

class PopupSeenStore(
    private val prefsHolder: SharedPrefsStore,
    private val enabledCheck: () -> Boolean,
    private val remoteFetch: suspend (List<String>) -> ApiResponse,
    private val remoteWrite: suspend (List<ConfigEntry>) -> ApiResponse,
) {
    public suspend fun isPopupSeenSynced(key: String): Boolean {
        val prefs: SharedPreferences = prefsHolder.prefs
        // When the key has no ':', the whole key is kept. For example, "intro:2" gives "intro",
        // and "intro" stays "intro".
        val baseKey = key.substringBeforeLast(':')
        if (prefs.getBoolean(key, false)) {
            if (!enabledCheck.invoke() || prefs.getBoolean("popup_remote_synced:".plus(key), false)) {
                return true
            }
            // The popup is seen locally but not yet confirmed remotely, so the flag is pushed. The
            // result is true whatever the write does.
            markRemoteSynced(key, baseKey)
            return true
        }
        if (!enabledCheck.invoke()) return false
        // Any lookup error other than cancellation counts as not seen.
        return try {
            markPopupSeen(key, baseKey)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Gives true only when the response holds an entry with exactly this key and the value "true".
     * Gives false when no entry matches, and null on a ConfigRequestFailure.
     */
    public suspend fun hasRemoteFlag(key: String): Boolean? =
        when (val response = remoteFetch.invoke(listOf(key))) {
            is SuccessResponse -> (response.value as List<*>).any { it is ConfigEntry && it.key == key && it.value == "true" }
            is ConfigRequestFailure -> null
            else -> {
                ErrorReporter2.throwDefault()
                null
            }
        }

    public suspend fun markPopupSeen(key: String, baseKey: String): Boolean {
        val remoteFlag = hasRemoteFlag(baseKey)
        val seenKey = "popup_seen:".plus(key)
        // The "popup_seen:" key is only consulted when the remote explicitly reports the popup as unseen
        val seenFlag =
            if (remoteFlag == false && seenKey != baseKey) hasRemoteFlag(seenKey) == true else false
        // For example, false remotely for baseKey but true for the seen key gives shouldMark true
        // with the synced marker false, so the flag is then pushed to the remote.
        val shouldMark = remoteFlag == true || seenFlag
        if (shouldMark) {
            val editor = prefsHolder.edit()
            editor.editor.putBoolean(key, true)
            // The synced marker is true only when baseKey itself was already true remotely.
            editor.editor.putBoolean("popup_remote_synced:".plus(key), remoteFlag == true)
            editor.editor.apply()
            if (remoteFlag != true) {
                markRemoteSynced(key, baseKey)
            }
        }
        return shouldMark
    }

    public suspend fun markRemoteSynced(key: String, baseKey: String) {
        try {
            // On success the synced marker is set, so later isPopupSeenSynced calls skip this
            // write. A ConfigRequestFailure or a thrown error leaves the marker unset, so the
            // write is tried again next time.
            when (val response = remoteWrite.invoke(listOf(ConfigEntry(baseKey, "true")))) {
                is SuccessResponse -> {
                    val editor = prefsHolder.edit()
                    editor.editor.putBoolean("popup_remote_synced:".plus(key), true)
                    editor.editor.apply()
                }
                is ConfigRequestFailure -> Unit
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
        }
    }
}
