/*
 * Keeps one encrypted entry per revision under the "encrypted_token_revision_" prefix, plus the
 * active revision number, in the "session_credential" preferences file. matches writes and
 * verifies an entry, isRevisionValid then activates it, and readState follows the active revision
 * to its entry. Every public method holds the lock. Storage and cipher failures come back as
 * false, Unknown or null instead of exceptions.
 */
package unnamed

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import org.json.JSONObject
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The session token store used by SessionTransitionJournal: each credential revision holds the
 * user id and token, encrypted with an AES key kept in the Android keystore
 * ("relax_session_credential_v1"), and "active_revision" names the revision in use.
 */
class CredentialVault(context: Context) {
    /**
     * Guards every public method. read and key are only called while it is held, from matches and
     * readState.
     */
    val lock = Any()
    val store = SharedPrefsStore(context.getSharedPreferences("session_credential", Context.MODE_PRIVATE))

    fun currentRevision(): SessionTransitionJournal.RevisionSnapshot = synchronized(lock) {
        try {
            // The key is checked through keys() because getLong alone cannot tell a missing key
            // from the -1 default. A missing key means no active revision, which is Absent.
            if ("active_revision" !in store.keys()) {
                SessionTransitionJournal.RevisionSnapshot.Absent
            } else {
                val revision = store.prefs.getLong("active_revision", -1)
                // A stored negative number counts as Unknown, not Absent. So does a value of
                // another type, whose ClassCastException the catch turns into Unknown.
                if (revision < 0) SessionTransitionJournal.RevisionSnapshot.Unknown
                else SessionTransitionJournal.RevisionSnapshot.Present(revision)
            }
        } catch (_: Exception) {
            SessionTransitionJournal.RevisionSnapshot.Unknown
        }
    }

    /**
     * Stages the token under the revision and reads it back: true when the stored one matches.
     */
    fun matches(revision: Long, userId: String, token: String): Boolean = synchronized(lock) {
        try {
            val plain = JSONObject().put("user_id", userId).put("token", token).toString()
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // With no parameters in encrypt mode, the cipher chooses a new IV, which is read back
            // from cipher.iv just below.
            cipher.init(Cipher.ENCRYPT_MODE, key())
            // The stored form is the base64 IV, a colon, then the base64 ciphertext with its tag.
            // Base64 has no colon, so read can split it at the first one.
            val sealed = Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + ":" +
                    Base64.encodeToString(cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)
            // commit is synchronous and reports whether the write landed, and && skips the
            // read-back when it failed. true therefore means the entry decrypts with the current
            // key to the same user id and token.
            store.edit().editor.putString(RevisionPrefix + revision, sealed).commit() &&
                    read(revision)?.let { it.userId == userId && it.token == token } == true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Makes the revision the active one (null: none). A revision with no stored token is refused.
     */
    fun isRevisionValid(revision: Long?): Boolean = synchronized(lock) {
        try {
            val editor = store.edit().editor
            if (revision == null) {
                editor.remove("active_revision")
            } else {
                // Returning here skips commit, so the editor's untouched changes are never
                // written.
                if (RevisionPrefix + revision !in store.keys()) return false
                editor.putLong("active_revision", revision)
            }
            editor.commit()
        } catch (_: Exception) {
            false
        }
    }

    fun deleteRevision(revision: Long): Boolean = synchronized(lock) {
        try {
            // active_revision is left alone. If the active revision is deleted, readState then
            // finds no entry and answers UnknownCredentialKind.
            store.edit().editor.remove(RevisionPrefix + revision).commit()
        } catch (_: Exception) {
            false
        }
    }

    fun readState(): SessionTransitionJournal.CredentialState = synchronized(lock) {
        when (val current = currentRevision()) {
            // Having no active revision means a guest. An active revision whose entry is missing
            // or fails to decrypt is Unknown, not guest.
            SessionTransitionJournal.RevisionSnapshot.Absent -> SessionTransitionJournal.GuestCredential
            SessionTransitionJournal.RevisionSnapshot.Unknown -> SessionTransitionJournal.UnknownCredentialKind
            is SessionTransitionJournal.RevisionSnapshot.Present ->
                read(current.value) ?: SessionTransitionJournal.UnknownCredentialKind
        }
    }

    private fun read(revision: Long): SessionTransitionJournal.TokenCredential? = try {
        val sealed = store.getString(RevisionPrefix + revision)
        if (sealed == null) {
            null
        } else {
            val iv = Base64.decode(sealed.substringBefore(':'), Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The tag length is 128 bits, the GCM tag that doFinal appended on encryption. A
            // changed entry or a different key fails the tag check, and the catch turns that into
            // null.
            cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(128, iv))
            val json = JSONObject(String(cipher.doFinal(Base64.decode(sealed.substringAfter(':'), Base64.NO_WRAP))))
            SessionTransitionJournal.TokenCredential(revision, json.getString("user_id"), json.getString("token"))
        }
    } catch (_: Exception) {
        null
    }

    /**
     * The keystore is loaded on each call. The first call creates the AES key under the alias and
     * later calls reuse it. If the key is gone, a new one is made, and entries sealed with the old
     * key no longer decrypt.
     */
    private fun key(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        (keyStore.getKey(KeyAlias, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        generator.init(
            KeyGenParameterSpec.Builder(KeyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        return generator.generateKey()
    }

    companion object {
        private const val KeyAlias = "relax_session_credential_v1"
        private const val RevisionPrefix = "encrypted_token_revision_"
    }
}
