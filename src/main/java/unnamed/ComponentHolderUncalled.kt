// Kept out of the build (excluded-sources.txt): members of ComponentHolder.kt, an R8-merged class, that nothing in the
// project calls: a vendor OAID SDK client (identifier support check, SqlWorkThread setup, identifier request), the widget
// check-in dispatch and a timer reducer whose result kinds no class holds. Moved here unchanged so that ComponentHolder.kt
// compiles without them (README names this file).
package unnamed

import kotlin.coroutines.CoroutineContext
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.model.TaskLoopEveryXType
import com.fenlania.relax.domain.model.TaskLoopFrequencyType
import com.fenlania.relax.domain.model.TaskLoopType
import com.fenlania.relax.domain.model.TaskQuantityResetCycle
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * Holds three unrelated members: a widget check-in dispatch, a work-thread setup with a blocking
 * identifier request, and a countdown timer reducer. They share no state with one another.
 */
object ComponentHolderUncalled {
    /**
     * Turns a widget's task id and check input into a check status, then hands the holder's result
     * to the holder's own callbacks.
     */
    suspend fun checkAndDispatch(rawId: String, input: ResultInput?, pl: WidgetActionKind, holder: RepositoryHolder) {
        val id: String? = if (rawId.isBlank()) null else rawId;
        // A blank id and a string that UUID.fromString rejects both end as a null taskId, so a bad
        // id never throws here.
        val taskId: UUID? = if (id != null) runCatching { UUID.fromString(id); }.getOrNull() else null;
        // A status is chosen only for a parsed id with a present, unskipped input. For example,
        // done with customFrequency gives CHECK_IN_CUSTOM_FREQUENCY, done alone gives
        // DONE_LOOP_AT_DATE, and not done gives DONE_TASK.
        val checkStatus: CheckStatus? = if (taskId != null && input != null && !input.skipped) {
            if (input.done && input.customFrequency) {
                CheckStatus.CHECK_IN_CUSTOM_FREQUENCY;
            } else if (input.done) {
                CheckStatus.DONE_LOOP_AT_DATE;
            } else {
                CheckStatus.DONE_TASK;
            }
        } else {
            null;
        };
        // True only for the Mutation action kind when a status was chosen, so a null status always
        // passes false.
        val checkFailed: Boolean = pl == WidgetActionKind.Mutation && checkStatus != null;

        // An ErrorResult blocks the holder. A SuccessResult forwards its own status, while an
        // UnknownResult forwards ResultStatus.Unknown with its payload.
        when (val result = holder.checkStatus(checkStatus, checkFailed)) {
            is ErrorResult -> {
                holder.block();
            }
            is SuccessResult -> {
                holder.onResult(result.status, result.payload);
            }
            is UnknownResult -> {
                holder.onResult(ResultStatus.Unknown, result.payload);
            }
            else -> {
                // Any other result kind ends in ErrorThrower.throwDefault and the function
                // returns.
                ErrorThrower.throwDefault();
                return;
            }
        }
    }

        /**
         * Built in initialize on the work thread's looper; requestIdentifier dereferences it with
         * !!, so initialize must run first.
         */
        @JvmField
        var workHandler: WorkHandler? = null
        @JvmField
        var identifierObserver: IdentifierContentObserver? = null

        /**
         * Creates the instance and the work thread each at most once per null check, and returns
         * the instance.
         */
        @JvmStatic
        fun initialize(context: Context): ComponentHolder? {
            if (instance == null) {
                synchronized(ComponentHolder::class.java) {
                    // Keeps the application context rather than the given one.
                    appContext = context.applicationContext
                    instance = ComponentHolder(0)
                }
            }

            if (database == null) {
                synchronized(ComponentHolder::class.java) {
                    appContext = context.applicationContext
                    // The HandlerThread must be started before its looper is read.
                    handlerThread = HandlerThread("SqlWorkThread")
                    handlerThread!!.start()

                    val looper: Looper = handlerThread!!.looper
                    workHandler = WorkHandler(looper, 0, false)

                    // The adapter gets the application context and becomes the database before
                    // checkIdentifierSupport runs.
                    val adapter = MultiRoleAdapter(16)
                    adapter.context = appContext
                    database = adapter
                    checkIdentifierSupport()
                }
            }
            return instance
        }

        /**
         * Posts a request of the given type to the work handler and then blocks the caller on
         * lock.
         */
        @JvmStatic
        fun requestIdentifier(type: Int) {
            synchronized(lock) {
                val msg: Message = workHandler!!.obtainMessage()
                // Message code 11 carries the request type in the bundle under "type".
                msg.what = 11
                val bundle = Bundle()
                bundle.putInt("type", type)
                // Only types 1 and 2 add an "appid" entry, and it is put with a null value.
                if (type == 1 || type == 2) {
                    bundle.putString("appid", null as String?)
                }
                msg.data = bundle
                workHandler!!.sendMessage(msg)

                // Waits up to two seconds for the work handler to answer.
                val startTime = SystemClock.uptimeMillis()
                try {
                    (lock as java.lang.Object).wait(2000L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                // An elapsed time under 2000 ms is taken as an answer; reaching the full wait is
                // treated as a timeout. The clock is SystemClock.uptimeMillis, so the measurement
                // excludes deep sleep.
                if (SystemClock.uptimeMillis() - startTime < 2000L) {
                    when (type) {
                        0 -> {
                            // Type 0 moves the pending identifier into resolvedId and clears the
                            // pending slot for the next request.
                            resolvedId = pendingIdentifier
                            pendingIdentifier = null
                        }
                        1 -> {
                            if (pendingIdentifier != null) {
                                pendingIdentifier = null
                            } else {
                                Log.e("VMS_IDLG_SDK_Client", "get vaid failed")
                            }
                        }
                        2 -> {
                            if (pendingIdentifier != null) {
                                pendingIdentifier = null
                            } else {
                                Log.e("VMS_IDLG_SDK_Client", "get aaid failed")
                            }
                            pendingIdentifier = null
                        }
                        4 -> {
                            pendingIdentifier = null
                        }
                    }
                } else {
                    Log.d("VMS_IDLG_SDK_Client", "query timeout")
                }
            }
        }

        /**
         * Reports whether a running countdown has reached its full length. A null id, a null
         * state, a non-countdown type or a non-running status all give Idle.
         */
        @JvmStatic
        fun reduceTimer(state: TimerState?, id: String?, clock: DeadlineClock): ReduceResult {
            if (id != null && state != null) {
                val type = state.type;
                val ct: CountdownType? = type as? CountdownType
                if (ct != null) {
                    val status = state.status;
                    val running: RunningTimerState? = status as? RunningTimerState
                    if (running != null) {
                        val totalSeconds = ct.totalSeconds;
                        // A zero or negative length skips the check and falls through to Idle.
                        if (totalSeconds > 0) {
                            // Seconds become milliseconds; for example, 60 s gives a total of
                            // 60000.
                            val total = totalSeconds * 1000L;
                            // The elapsed time passes through coerceInLong with bounds 0 and
                            // total. With a 60000 total, any result under 60000 gives DoneResult,
                            // while 60000 gives DispatchStop carrying a Delay for this id and the
                            // state's task.
                            if (TaskDecoderBase.coerceInLong(running.getElapsedMillis(clock), 0L, total) < total) {
                                return DoneResult;
                            }
                            return DispatchStop(Delay(id, state.taskId));
                        }
                    }
                }
            }

            return Idle;
        }
}
