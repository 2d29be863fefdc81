package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The OAID attribution state (OaidAttribution, AppServiceFactory): the stored MD5 of the OAID
 * and whether its activation was reported, in the private "attribution" preferences.
 */
class AttributionPreferences(context: Context) {
    /** The preferences file the attribution keys live in. */
    class Store(@JvmField val preferences: SharedPreferences)

    @JvmField
    val store = Store(context.getSharedPreferences("attribution", Context.MODE_PRIVATE))

    fun isActivated(): Boolean = store.preferences.getBoolean("activated", false)

    fun saveOaidMd5(md5: String) {
        store.preferences.edit().putString("oaid_md5", md5).apply()
    }

    fun markActivated() {
        store.preferences.edit().putBoolean("activated", true).apply()
    }
}
