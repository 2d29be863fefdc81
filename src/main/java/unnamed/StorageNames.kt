package unnamed

import android.accounts.Account
import java.util.regex.Pattern

/** The account portion of a storage URI: the shared account, or one named type:name. */
object StorageAccounts {
  @JvmField val SHARED = Account("shared", "shared")
}

/** Module names of storage URIs: lower-case words joined by underscores, some reserved. */
object StorageNames {
  @JvmField val DEFAULT_ACCOUNT: Account = StorageAccounts.SHARED
  @JvmField val MODULE_PATTERN: Pattern = Pattern.compile("[a-z]+(_[a-z]+)*")
  @JvmField val RESERVED_MODULES: Set<String> = setOf("default", "reserved", "shared", "managed")
}

/** An option carried in a storage URI's fragment. */
interface UriOption

object UriOptionDefaults {
  /** No option: the URI carries no fragment. */
  @JvmField val DEFAULT: UriOption = object : UriOption {
    override fun toString() = ""
  }
}

class UriOptionsBuilder(capacity: Int) {
  @JvmField val options = ArrayList<UriOption>(capacity)

  fun build(): List<UriOption> = ArrayList(options)
}

object UriFragments {
  /** The options joined by '+', or null when there are none. */
  @JvmStatic
  fun encode(options: List<UriOption>): String? = if (options.isEmpty()) null else options.joinToString("+")
}

/** A callback held until the pending work is done. */
fun interface PendingCallback {
  fun invoke()
}

/** A time read from both clocks: the wall clock and the elapsed-time clock. */
data class TimeMark(val wallMillis: Long, val elapsedMillis: Long)
