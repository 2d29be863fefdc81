/*
 * A single class whose integer kind chooses how it acts as a mapper, predicate, no-op listener and
 * task runner. apply turns statistics records or result entries into a field or a triple, and
 * invoke forwards to it. loadSession reads an owner id and epoch from shared preferences while
 * holding the instance lock. The two suspend runners check a supplied condition, fetch a step and
 * run it, ignoring its failures. The companion holds preset instances and lookup helpers.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.TimeUnit
import unnamed.GuardedAction as SuspendAction
import unnamed.GuardedStep as TaskState2

class TaggedHandler(val kind: Int) : androidx.arch.core.util.Function<Any?, Any?>, (Any?) -> Any?, CoroutineInvoker, ValueMapper, Predicate2, ProgressListener, FlagValueReader {
    /**
     * Kinds 2, 12 and 13 pick fields (12 the projection, date and period); every other kind casts to StatisticsPeriodUiState and returns projection,
     * so a mismatched value throws ClassCastException.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            2 -> {
                return (value as StatisticsPeriodUiState).projection
            }
            12 -> {
                val record = value as StatisticsPeriodUiState
                val key = record.projection
                val date = record.date
                // The period goes with them, so going from daily to weekly on the same anchor is a change.
                return Triple(key, date, record.period)
            }
            13 -> {
                return (value as ResultEntry).value
            }
            else -> {
                return (value as StatisticsPeriodUiState).projection
            }
        }
    }

    @Synchronized
    fun loadSession(prefs: SharedPrefsStore): SessionOwnerEpochSnapshot? {
        val snapshot: RawSnapshot? = try {
            val keys = prefs.keys()
            val sharedPrefs = prefs.prefs

            // Check transition journal phase
            if (sharedPrefs.getString("session_transition_journal_phase", null) == null) {
                val ownerExists = keys.contains("owner_user_id")
                val ownerUserId = sharedPrefs.getString("owner_user_id", null)
                val epochExists = keys.contains("epoch")

                // && binds tighter than ||: with no owner key a snapshot is built with a null id,
                // but an owner key needs both an epoch key and a non-null id. For example,
                // owner_user_id "u" with no epoch key gives null.
                if (!ownerExists || epochExists && ownerUserId != null) {
                    // The 0L default can only apply in the no-owner case, because an owner
                    // snapshot requires the epoch key.
                    RawSnapshot(ownerExists, ownerUserId, epochExists, sharedPrefs.getLong("epoch", 0L))
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

        // The existence flags are dropped, so callers only see the id and epoch.
        return if (snapshot != null) SessionOwnerEpochSnapshot(snapshot.ownerUserId, snapshot.epoch) else null
    }


    override fun onComplete() {
    }

    suspend fun runIfEnabled(enabled: Boolean, action: TaskActionIdentity, accessor: ProviderAccessor, condition: FirstMatchSupplier, actionSupplier: FirstMatchSupplier) {
        // The condition is evaluated only when enabled is true, and a non-Boolean result throws
        // ClassCastException outside the try.
        if (enabled && condition.invoke() as Boolean) {
            val task = actionSupplier.invoke() as SuspendAction?
            if (task != null) {
                try {
                    task.run()
                } catch (e: Throwable) {
                    // Failures of the action are ignored
                }
            }
        }
    }

    override fun onProgress(progress: Int) {
    }

    suspend fun runWhile(action: TaskActionIdentity, enabled: FirstMatchSupplier, stateSupplier: FirstMatchSupplier) {
        // The step runs at most once per call, with no loop.
        if (enabled.invoke() as Boolean) {
            val state = stateSupplier.invoke() as TaskState2?
            if (state != null) {
                try {
                    state.perform()
                } catch (e: Throwable) {
                    // Failures of the action are ignored
                }
            }
        }
    }

    override fun test(value: Any?): Boolean {
        // Only NetworkInfo values and null pass; any other value is rejected.
        return value is NetworkInfo || value == null
    }

    companion object {
        @JvmField
        var cachedInstance: TaggedHandler? = null

        /**
         * The presets differ only in kind, and kinds 21 to 29 fall to the else branch of apply.
         */
        @JvmField
        val boolFlagSource = TaggedHandler(21)
        @JvmField
        val stringFlagSource = TaggedHandler(22)
        @JvmField
        val intEventLimit = TaggedHandler(23)
        @JvmField
        val stringUrlSource = TaggedHandler(24)
        @JvmField
        val longRetryWait = TaggedHandler(25)
        @JvmField
        val intBatchLimit = TaggedHandler(26)
        @JvmField
        val longCacheTime = TaggedHandler(27)
        @JvmField
        val longDebugInterval = TaggedHandler(28)

        @JvmField
        val longInitialDelay = TaggedHandler(29)

        @JvmStatic
        fun buildRecord(
            package_: String,
            gcmsdkVersion: String,
            appVersionName: String?,
            sessionIdentity: SessionIdentity?,
            deviceModel: String?,
            sessionId: UUID,
            eventTimestamp: Long,
            eventDate: LocalDate
        ): LastDayToken {
            // Caller fields pass through in order, while the mode is fixed to DateMode.Today and
            // the source to TokenSource.LastDay.
            return LastDayToken(
                package_,
                gcmsdkVersion,
                appVersionName,
                sessionIdentity,
                deviceModel,
                sessionId,
                eventTimestamp,
                eventDate,
                DateMode.Today,
                TokenSource.LastDay
            )
        }

        @JvmStatic
        fun findByCode(code: Int): StatisticsPeriod = StatisticsPeriod.entries.firstOrNull { it.value == code } ?: StatisticsPeriod.DAILY

        @JvmStatic
        fun findByName(value: String): ViewRange? = ViewRange.entries.firstOrNull { it.key == value }
    }

    /** The mapping as a Kotlin function, the form Transformations.map takes from the statistics screens. */
    override fun invoke(value: Any?): Any? = apply(value)
}
