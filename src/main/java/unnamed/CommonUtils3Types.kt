package unnamed

import android.util.Base64

/** The encrypted preference's text form: its cipher bytes in Base64 on one line. */
object TextCodec {
    @JvmStatic
    fun encode(data: ByteArray?): String? = data?.let { Base64.encodeToString(it, Base64.NO_WRAP) }

    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)
}

/** DESede with the package key and the preference key as IV (CalendarUtils' cipher helpers). */
object TripleDes {
    @JvmStatic
    fun encrypt(data: ByteArray, key: String?, iv: String): ByteArray? = CalendarUtils.encryptDesede(data, key, iv)

    @JvmStatic
    fun decrypt(data: ByteArray, key: String?, iv: String): ByteArray = CalendarUtils.decryptDesede(data, key, iv)
}
