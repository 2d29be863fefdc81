// Kept out of the build (excluded-sources.txt): EffectExecutor's analytics-session methods that nothing calls, moved here unchanged.
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.ConnectionResult
import com.google.common.util.concurrent.AsyncCallable
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenlania.relax.core.timer.model.ResumeTimeInfo
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.model.TaskQuantityResetCycle
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.time.Instant
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Each method casts delegate to TimerHolder and calls runSync on it before reading the
 * SessionController and its state. tickSession and checkForeground both end by calling
 * startSession when they find the session ended.
 */
object EffectExecutorUncalled {
    /**
     * Starts a session only while the controller is in the foreground. Otherwise it changes
     * nothing, so sessionFlagOff keeps its value and a later tickSession tries again.
     */
    fun startSession(
        ga4ConfigurationLogPeriod: Long,
        sessionStartInstant: Long
    ) {
        val session = delegate as TimerHolder
        session.runSync()
        val controller = session.controller as SessionController
        if (controller.isForeground()) {
            val state = controller.state
            SessionController.checkPersistence(state)
            state.sessionFlag.set(ga4ConfigurationLogPeriod)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = controller.logger
            SessionController.checkLogger(logger)
            logger.verboseLog.log("Session started, time", elapsedRealtime)
            // The session id is the start time in whole seconds, with the remainder dropped by
            // integer division: 1_700_000_123_456 ms becomes 1_700_000_123.
            val sessionId = ga4ConfigurationLogPeriod / 1000L
            val events = controller.eventLogger
            SessionController.checkEventLogger(events)
            events.setUserProperty(ga4ConfigurationLogPeriod, sessionId, "auto", "_sid")
            SessionController.checkPersistence(state)
            // The id is stored and sessionFlagOff is cleared before the "_s" event is logged. A
            // following tickSession that does not time out therefore starts no second session.
            state.sessionId.set(sessionId)
            state.sessionFlagOff.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            SessionController.checkEventLogger(events)
            events.logEvent(ga4ConfigurationLogPeriod, sessionStartInstant, bundle, "auto", "_s")
            val referrer = state.firstReferrer.get()
            // TextUtils.isEmpty is true for null and for an empty string, so the "_ssr" event is
            // logged only when a first referrer is stored.
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                SessionController.checkEventLogger(events)
                events.logEvent(ga4ConfigurationLogPeriod, sessionStartInstant, referrerBundle, "auto", "_ssr")
            }
        }
    }

    /**
     * If the session has timed out at timestamp, this marks it ended. It then records timestamp in
     * sessionFlag and starts a session if the flag is set, passing fetchDelayMs as startSession's
     * second argument.
     */
    fun tickSession(timestamp: Long, fetchDelayMs: Long) {
        val ba = delegate as TimerHolder
        ba.runSync()
        ba.ensureForeground()
        val controller = ba.controller as SessionController
        val state = controller.state
        SessionController.checkPersistence(state)
        // The timeout is tested before sessionFlag is overwritten with timestamp a few lines
        // below.
        if (state.isSessionTimedOut(timestamp)) {
            SessionController.checkPersistence(state)
            state.sessionFlagOff.set(true)
            controller.sessionTracker().reset()
        }
        SessionController.checkPersistence(state)
        state.sessionFlag.set(timestamp)
        // sessionFlagOff may also still be set from an earlier call whose startSession ran while
        // the controller was not in the foreground.
        if (state.sessionFlagOff.get()) {
            startSession(timestamp, fetchDelayMs)
        }
    }

    /**
     * Uses the wall clock instead of a passed timestamp. After a timeout it starts a session only
     * when this process's importance is 100, the foreground level of
     * ActivityManager.RunningAppProcessInfo.
     */
    fun checkForeground() {
        val h2Impl: TimerHolder = delegate as TimerHolder
        h2Impl.runSync()
        val controller = h2Impl.controller as SessionController
        val state = controller.state
        SessionController.checkPersistence(state)
        if (state.isSessionTimedOut(System.currentTimeMillis())) {
            val currentState = controller.state
            SessionController.checkPersistence(currentState)
            currentState.sessionFlagOff.set(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            if (runningAppProcessInfo.importance == 100) {
                val logger = controller.logger
                SessionController.checkLogger(logger)
                logger.verboseLog.log("Detected application was in foreground")
                // The second argument is the elapsed-realtime clock when the ENABLED setting is
                // true, and 0 otherwise.
                startSession(
                    System.currentTimeMillis(),
                    if (controller.settings.getBoolean(null, ConfigKeys.ENABLED)) SystemClock.elapsedRealtime() else 0L
                )
            }
        }
    }
}
