package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** One identifier (udid, oaid, vaid, aaid) that the OpenID provider serves. */
class OpenIdField(@JvmField val name: String)

/**
 * The cached answer to "is the OpenID provider supported", with the provider version it was
 * taken under, and the last identifier read with its expiry.
 */
class OpenIdCache(@JvmField val kind: Int, @JvmField var fresh: Boolean) {
  @JvmField var version: String? = null
  @JvmField var value: String? = null
  @JvmField var expiresAt: Long = 0L
  var supported: Boolean? = null
    set(value) {
      field = value
      fresh = value != null
    }

  fun isFresh(): Boolean = fresh
}

/** One row of the OpenID provider's cursor. */
class OpenIdRecord(@JvmField val kind: Int) {
  @JvmField var value: String? = null
  @JvmField var code: Int = 0
  @JvmField var expiresAt: Long = 0L
}

/** Drops the cached answer when the provider broadcasts that the identifiers changed. */
class OpenIdChangeReceiver(@JvmField val kind: Int) : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    (ComponentContainerHelper.getInstance().quinaryField as OpenIdCache).fresh = false
  }
}
