package unnamed

import android.content.Context
import com.fenlania.relax.Application

/**
 * The boot-time timer restore's fallback (MultiCaseSuspendLambda 4): when the engine's restore
 * failed, the app's timer notifications and count-down alarm are set again from the stored timer.
 */
class TimerNotificationRestart(private val context: Context) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val application = context.applicationContext as Application
        return (application.getDatabase().timerNotificationLazy.value as TimerNotificationScheduler).restart()
    }
}
