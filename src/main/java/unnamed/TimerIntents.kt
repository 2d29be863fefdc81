package unnamed

import android.content.Context
import android.content.Intent
import com.fenlania.relax.feature.timer.TimerActivity

/**
 * Intents into the timer screen. open carries no task id, so the screen continues the saved
 * timer (the task-timer widget's running view opens it this way).
 */
object TimerIntents {
    fun open(context: Context): Intent = Intent(context, TimerActivity::class.java)
}
