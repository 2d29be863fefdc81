// Kept out of the build (excluded-sources.txt): members of TaggedHandler.kt, an R8-merged class, that nothing in the
// project calls: GMS measurement flag readers (kinds 21-29 and their companion instances), a vendor OAID reader and a
// network-generation probe. Moved here unchanged so that TaggedHandler.kt compiles without them (README names this file).
package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.TimeUnit

object TaggedHandlerUncalled {
    /**
     * Kinds 21 to 28 each read one measurement flag, and every other kind reads the initial upload
     * delay. All kinds but 21 call pd7.b.get() first, then fetch the flag from qd7.a by name with
     * its default. Kinds 23 and 26 narrow their Long to Int.
     */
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
     * Binds to the device-id service by explicit class name and blocks in awaitBinder until the
     * binder arrives. Any exception while reading the id gives null, and the finally block unbinds
     * on both outcomes. A refused bind returns null with nothing to unbind.
     */
    override fun readDeviceOaid(context: Context): String? {
        val connection = BlockingServiceConnection(2)

        val intent = Intent().apply {
            setClassName(
                "com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService"
            )
        }

        return if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            try {
                (DeviceIdServiceStub.asInterface(connection.awaitBinder()) as DeviceIdServiceInterface).getDeviceId()
            } catch (e: Exception) {
                null
            } finally {
                context.unbindService(connection)
            }
        } else {
            null
        }
    }

        @JvmStatic
        fun detectNetworkGeneration(ctx: Context?): Int {
            try {
                val context = ctx?.applicationContext
                val unit = TimeUnit.SECONDS
                // The NetworkInfo comes from RetryExecutor.callWithRetry around a ContextCallable
                // on the application context; a null ctx hands null to that callable.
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
                    return 1
                }
            } catch (e: Exception) {
            }
            return 16
        }
}
