package unnamed

import android.os.Bundle

/** Logs an analytics event by name, with its parameters, for an app id. */
interface EventLogger {
    fun logEvent(appId: String?, name: String?, params: Bundle?)
}
