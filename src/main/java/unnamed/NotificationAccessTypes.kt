package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/*
 * The timer records GateState holds for NotificationAccessController and NotificationAccessView. Nothing in the
 * program fills them yet (SessionStateUpdater's GateSessionUpdate goes to GateState.copy's field 11, the progress), so
 * both stay null and the timer checks that read them count as not matching.
 */

/** The timer alarm scheduled for [session]: its deadline, and whether that timer has completed. */
data class TimerSchedule(
    @JvmField val session: SessionIdentity?,
    @JvmField val deadlineMillis: Long,
    @JvmField val completed: Boolean,
)

/** The timer's last fire for [sessionId]: when it fired, and whether the fire has been handled. */
data class TimerFireRecord(
    @JvmField val sessionId: SessionIdentity?,
    @JvmField val firedAtMillis: Long,
    @JvmField val acknowledged: Boolean,
)
