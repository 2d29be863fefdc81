package unnamed

import android.content.Context
import android.widget.Toast
import com.fenlania.relax.R

/**
 * TimerActivity's alerts (ActivityEventCollector 12): the context the finish vibration runs on,
 * and the alert for a timer step that failed (TimerEventPause).
 */
class TimerAlerts(@JvmField val context: Context) {
    /** A failed timer step is told the way the app's other screens tell a failed request. */
    fun play(alert: Any?) {
        Toast.makeText(context, R.string.error_request_error, Toast.LENGTH_SHORT).show()
    }
}
