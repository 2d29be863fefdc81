package unnamed

import android.content.Context
import android.content.Intent

/** Starts a service of the app. */
object ServiceStarter {
    @JvmStatic
    fun start(context: Context, intent: Intent) {
        context.startService(intent)
    }
}
