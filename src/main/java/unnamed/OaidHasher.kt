package unnamed

import java.security.MessageDigest

/** The OAID as OaidAttribution stores and reports it: its MD5 digest in lower-case hex. */
object OaidHasher {
    fun hash(oaid: String): String =
        MessageDigest.getInstance("MD5").digest(oaid.toByteArray()).joinToString("") { "%02x".format(it) }

    /** A stored value counts only if it looks like such a digest: 32 lower-case hex digits. */
    fun isValidHash(value: String): Boolean = value.length == 32 && value.all { it in '0'..'9' || it in 'a'..'f' }
}
