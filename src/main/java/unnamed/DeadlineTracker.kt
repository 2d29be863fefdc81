package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * The task-timer widget's countdown deadline alarm: the elapsed-realtime time it is armed for
 * (null when none), and the main-thread handler that arms or clears it.
 */
object DeadlineTracker {
    @Volatile
    @JvmStatic
    var scheduledAt: Long? = null

    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(task: Runnable) {
        handler.post(task)
    }

    @JvmStatic
    fun log(message: String) {
        Log.w("WidgetTaskTimer", message)
    }
}
