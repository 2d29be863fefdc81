package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Each kind reads one flag; the long flags for kinds 23 and 26 are narrowed with toInt, so values
 * beyond Int range wrap.
 */
class TaggedHandler(val kind: Int) : CoroutineInvoker, ValueMapper, CompletionListener, Predicate2, ProgressListener, FlagValueReader {
    override fun getValue(): Any? {
        when (kind) {
            21 -> {
                yd7.b.a.a as zd7
                return zd7.a.get() as Boolean
            }
            22 -> {
                pd7.b.get()
                return qd7.a.e("measurement.edpb.events_cached_in_no_data_mode", 14, "_f,_v,_cmp").get() as String
            }
            23 -> {
                pd7.b.get()
                return (qd7.a.c(72, 50000L, "measurement.upload.max_public_events_per_day").get() as Long).toInt()
            }
            24 -> {
                pd7.b.get()
                return qd7.a.e("measurement.sgtm.google_signal.url", 16, "https://app-measurement.com/s/d").get() as String
            }
            25 -> {
                pd7.b.get()
                return qd7.a.c(52, 21600000L, "measurement.sgtm.upload.retry_max_wait").get() as Long
            }
            26 -> {
                pd7.b.get()
                return (qd7.a.c(46, 5L, "measurement.sgtm.upload.batches_retrieval_limit").get() as Long).toInt()
            }
            27 -> {
                pd7.b.get()
                return qd7.a.c(5, 86400000L, "measurement.config.cache_time").get() as Long
            }
            28 -> {
                pd7.b.get()
                return qd7.a.c(9, 1000L, "measurement.upload.debug_upload_interval").get() as Long
            }
            else -> {
                pd7.b.get()
                return qd7.a.c(64, 15000L, "measurement.upload.initial_upload_delay_time").get() as Long
            }
        }
    }

    /**
     * Kinds 2, 12 and 13 pick fields; every other kind casts to DailyRecord and returns details,
     * so a mismatched value throws ClassCastException.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            2 -> {
                return (value as DailyRecord).status
            }
            12 -> {
                val record = value as DailyRecord
                val key = record.key
                val date = record.date
                return RecordDateKey(key, date)
            }
            13 -> {
                return (value as ResultEntry).value
            }
            else -> {
                return (value as DailyRecord).details
            }
        }
    }

    /**
     * Synchronized so concurrent loads read the preferences one at a time.
     */
    @Synchronized
    fun loadSession(prefs: SessionStorage): SessionOwnerEpochSnapshot? {
        val snapshot: RawSnapshot? = try {
            val keys = prefs.keys()
            val sharedPrefs = prefs.preferences

            // Check transition journal phase
            if (sharedPrefs.getString("session_transition_journal_phase", null) == null) {
                val ownerExists = keys.contains("owner_user_id")
                val ownerUserId = sharedPrefs.getString("owner_user_id", null)
                val epochExists = keys.contains("epoch")

                // Accepted when the owner key is absent, or when both the epoch key and a non-null
                // owner exist; an owner without an epoch yields null.
                if (!ownerExists || epochExists && ownerUserId != null) {
                    // Epoch falls back to 0 only when its key is absent, which passes the check
                    // only if the owner key is absent too.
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

        return if (snapshot != null) SessionOwnerEpochSnapshot(snapshot.ownerUserId, snapshot.epoch) else null
    }


    override fun onComplete() {
    }

    override fun readDeviceOaid(context: Context): String? {
        val connection = BlockingServiceConnection(2)

        val intent = Intent().apply {
            setClassName(
                "com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService"
            )
        }

        // When binding fails there is nothing to unbind, so null is returned directly.
        return if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            try {
                (DeviceIdServiceStub.asInterface(connection.awaitBinder()) as DeviceIdServiceInterface).getDeviceId()
            } catch (e: Exception) {
                null
            } finally {
                // Runs only after a successful bind, even when the remote call throws.
                context.unbindService(connection)
            }
        } else {
            null
        }
    }

    suspend fun runIfEnabled(enabled: Boolean, action: TaskActionIdentity, accessor: ProviderAccessor, condition: FirstMatchSupplier, actionSupplier: FirstMatchSupplier) {
        // The condition is evaluated only when enabled, and the supplier only when both pass; a
        // null action does nothing.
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

    override fun onProgress(progress: Int, total: Any?) {
    }

    suspend fun runWhile(action: TaskActionIdentity, enabled: FirstMatchSupplier, stateSupplier: FirstMatchSupplier) {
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
        // Null passes as well as any NetworkInfo.
        return value is NetworkInfo || value == null
    }

    companion object {
        @JvmField
        var cachedInstance: TaggedHandler? = null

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
        ): SessionRecord {
            // Scope and period are fixed to Today and LastDay for every record built here.
            return SessionRecord(
                package_,
                gcmsdkVersion,
                appVersionName,
                sessionIdentity,
                deviceModel,
                sessionId,
                eventTimestamp,
                eventDate,
                DateScope.Today,
                DatePeriod.LastDay
            )
        }

        @JvmStatic
        fun detectNetworkGeneration(ctx: Context?): Int {
            try {
                val context = ctx?.applicationContext
                val unit = TimeUnit.SECONDS
                val networkInfo = RetryExecutor.callWithRetry(
                    2, 10L, unit, TaggedHandler(16),
                    ContextCallable(context, 1), false, 10L, unit, null, false
                ) as NetworkInfo?
                if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    val subtype = networkInfo.subtype
                    // Values 1..16 each stand for one mobile network subtype reported by NetworkInfo
                    for (generation in HashCombiner.orderedValues(16)) {
                        val networkType = when (generation) {
                            1 -> 0
                            2 -> 1
                            3 -> 2
                            4 -> 4
                            5 -> 5
                            6 -> 6
                            7 -> 12
                            8 -> 8
                            9 -> 3
                            10 -> 13
                            11 -> 11
                            12 -> 9
                            13 -> 10
                            14 -> 15
                            15 -> 20
                            16 -> -1
                            else -> throw NullPointerException()
                        }
                        if (networkType == subtype) {
                            return generation
                        }
                    }
                } else if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    // Wi-Fi returns 1, the same value as a mobile subtype of 0.
                    return 1
                }
            } catch (e: Exception) {
            }
            // Reached for no network, other connection types, unmatched subtypes and any
            // exception.
            return 16
        }

        @JvmStatic
        fun findByCode(code: Int): Frequency = Frequency.entries.firstOrNull { it.code == code } ?: Frequency.DAILY

        @JvmStatic
        fun findByName(value: String): ViewRange? = ViewRange.entries.firstOrNull { it.key == value }
    }
}
