/*
 * Holds the pending session map behind one lock and refreshes the task timer widget: the map is
 * cleared when no identity or user is stored, and a deadline refresh runs when the epoch request
 * reports the timer due.
 */
package unnamed

import android.content.Context
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimer

object TaskTimerState {

    @JvmField
    val lock = Any()

    @JvmField
    var sessions: Map<Any?, Any?> = emptyMap()



    @JvmStatic
    fun hasPendingSessions(): Boolean = synchronized(lock) {

        sessions.isNotEmpty()

    }



    suspend fun refreshTaskTimer(context: Context): Boolean {

        val currentSessions = synchronized(lock) { sessions }

        val refreshIdentity = loadEpochStore(context)

        val user = refreshIdentity?.userId

        if (refreshIdentity == null || user == null) {

            synchronized(lock) {

                // The identity check clears the map only if no other thread replaced it during the
                // suspending load above, so newer sessions survive.
                if (sessions === currentSessions) {

                    sessions = emptyMap()

                }

            }

            return hasPendingSessions()

        }



        val scope = SessionIdentity(user, refreshIdentity.epoch)

        // The clocks are passed as lambdas, so they are read only if requestEpoch calls them.
        val eligibility = epochHelper.requestEpoch(

            identity = refreshIdentity,

            monotonicElapsedRealtime = { AppComponentProvider(context).epochForegroundStateStore.readMonotonicMillisNow() },

            wallClockTimeMillis = { ReservationCallback(context, scope).readWallClockTimeMillis() }

        )



        if (eligibility is RequestSuccess && eligibility.status == TimerStatus.Due) {

            WidgetTaskTimer.actionLogger.handleDeadlineRefresh(context)

        }



        return hasPendingSessions()

    }

}
