/*
 * Acts as a handler with many roles. The integer `type` picks what the single field `o` holds, and
 * each interface method casts `o` to the one kind of object its role needs. Calling a method on an
 * instance built for another role throws `ClassCastException`. The companion object holds
 * standalone helpers. They read device facts (free storage, the first line of the CPU info, boot
 * time, network class) and assemble a binary packet.
 */
package unnamed

import com.google.android.gms.tasks.Task
import unnamed.AnalyticsController as MeasurementRuntime
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.common.api.internal.RemoteCall
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.StatFs
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.fenlania.relax.R
import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand
import com.fenlania.relax.feature.widget_config.`WidgetConfigEntryActivityCoordinator$showDialog$observer$1`
import java.io.BufferedReader
import java.io.FileReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.time.ZoneId
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import org.json.JSONObject

class DeviceInfoHandler : UpdateCallback, TimerLogPort, RemoteCall<Any?, Any?>, OnCanceledListener, OnSuccessListener<Any?>,
    OnFailureListener, OnCompleteListener<Any?>, EventLogger, ValueSupplier, ResetCallback {
    companion object {
        /**
         * Shared instance built with type 11. That constructor path leaves `o` null.
         */
        @JvmField
        val INSTANCE: DeviceInfoHandler = DeviceInfoHandler(11)

        /**
         * Joins the fields into one array, in this order: version byte 1, two chars of `s`, 8-byte
         * `l`, 2 random bytes, `x.pad`, `x.eof`, a copy of `x.buffer`, 2-byte `s1`, 2 random
         * bytes, one zero byte, an empty array and 4 random bytes. The total is 24 plus the buffer
         * length, so a 10-byte buffer gives 34 bytes.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun packPacket(
            s: String,
            l: Long,
            x: ByteEncoder,
            s1: Short,
            t: AppUtils3
        ): DeviceInfoHandler {
            val version = byteArrayOf(1)
            // Needs `s` to hold at least two characters, or indexing throws. Each char keeps only
            // its low 8 bits.
            val metadata = byteArrayOf(s[0].code.toByte(), s[1].code.toByte())
            // Little-endian: the least significant byte comes first, so `l = 0x0102` starts 0x02,
            // 0x01, followed by six zero bytes.
            val timestamp = byteArrayOf(
                l.toByte(),
                (l shr 8).toByte(),
                (l shr 16).toByte(),
                (l shr 24).toByte(),
                (l shr 32).toByte(),
                (l shr 40).toByte(),
                (l shr 48).toByte(),
                (l shr 56).toByte()
            )

            val padding1 = ByteArray(2)
            MiscHelpers.getSecureRandom().nextBytes(padding1)

            // Flushed before `pad`, `eof` and `buffer` are read, so the packet reflects the
            // encoder's state after the flush.
            x.flush()

            val headerInfo = byteArrayOf(x.pad)
            val sequenceId = byteArrayOf(x.eof)
            val payloadData = x.buffer.clone()

            // Also little-endian, and only the low 16 bits of `s1` are kept.
            val length = byteArrayOf(s1.toByte(), (s1.toInt() shr 8).toByte())

            val padding2 = ByteArray(2)
            MiscHelpers.getSecureRandom().nextBytes(padding2)

            val emptyHeader = ByteArray(0)
            val emptyHeader2 = byteArrayOf(0)
            val emptyHeader3 = emptyHeader.clone()
            val padding3 = ByteArray(4)
            MiscHelpers.getSecureRandom().nextBytes(padding3)

            val byteArr1 = version
            val byte1 = metadata
            val byteArr2 = timestamp
            val byte2 = padding1
            val byteArr3 = headerInfo
            val byte3 = sequenceId
            val byteArr4 = payloadData
            val byte4 = length
            val byteArr5 = padding2
            val byte5 = emptyHeader2
            val byte6 = emptyHeader3
            val byte7 = padding3

            var result: ByteArray? = null
            var position = 0

            // Array order here fixes the packet layout. Reordering it changes every offset after
            // the moved field.
            val arrays = arrayOf(byteArr1, byte1, byteArr2, byte2, byteArr3, byte3, byteArr4, byte4, byteArr5, byte5, byte6, byte7)
            var totalLength = 0
            for (array in arrays) {
                totalLength += array.size
            }

            for (array in arrays) {
                if (result == null) {
                    // The first array is copied into a buffer already sized to the full total.
                    // Each later array goes in at the running `position`.
                    result = Arrays.copyOf(array, totalLength)
                    position = array.size
                } else {
                    System.arraycopy(array, 0, result, position, array.size)
                    position += array.size
                }
            }

            return DeviceInfoHandler(10, result)
        }

        @JvmStatic
        fun isPermissionDenied(context: Context, permission: String): Boolean {
            // Any result other than 0 counts as denied, so the caller treats missing permission as
            // "denied".
            return context.packageManager.checkPermission(permission, context.packageName) != 0
        }

        @JvmStatic
        fun availableStorage(): String {
            var bytes = 0L
            try {
                val fs = StatFs("/sdcard")
                // Free bytes are block size times available blocks. Any failure, such as the path
                // being absent, leaves the count at 0.
                bytes = fs.blockSize.toLong() * fs.availableBlocks
            } catch (e: Throwable) {
            }
            return HashCombiner.concat("", bytes)
        }

        // Returns the value of the first line of /proc/cpuinfo, or "" when it can't be read.
        @JvmStatic
        fun readCpuInfo(): String {
            var reader: Reader? = null
            var bufferedReader: BufferedReader? = null
            try {
                reader = FileReader("/proc/cpuinfo")
                bufferedReader = BufferedReader(reader)
                // If the file is empty, `readLine` returns null and the call throws. The catch
                // then lets the method fall through to "". A limit of 2 keeps any later colons
                // inside the value.
                val parts = bufferedReader.readLine().split(Regex(":\\s+"), 2)
                if (parts.size > 1) {
                    return parts[1]
                }
            } catch (e: Throwable) {
            } finally {
                // Each close is guarded on its own, so a failure closing one reader still lets the
                // other close.
                try {
                    reader?.close()
                } catch (e: Throwable) {
                }
                try {
                    bufferedReader?.close()
                } catch (e: Throwable) {
                }
            }
            return ""
        }

        // Boot time in wall-clock millis, rounded down to whole seconds.
        @JvmStatic
        fun bootTime(): String {
            var s = ""
            try {
                val l = System.currentTimeMillis() - SystemClock.elapsedRealtime()
                // Subtracting the remainder truncates to whole seconds; for example, 12345 becomes
                // 12000.
                s = "" + (l - l % 1000L)
            } catch (e: Throwable) {
            }
            return s
        }

        /**
         * Returns "" when the network-state permission is denied. It returns null when there is no
         * active network, on an exception, or for a network type other than 0 or 1.
         */
        @JvmStatic
        fun networkType(context: Context): String? {
            if (isPermissionDenied(context, "android.permission.ACCESS_NETWORK_STATE")) {
                return ""
            }
            try {
                val activeNetworkInfo = (context.getSystemService("connectivity") as ConnectivityManager)
                    .activeNetworkInfo
                    ?: return null
                // Type 1 maps straight to "WIFI". Type 0 is classified further by its subtype.
                if (activeNetworkInfo.type == 1) {
                    return "WIFI"
                }
                if (activeNetworkInfo.type == 0) {
                    val subtype = activeNetworkInfo.subtype
                    // The first subtype list yields "2G" and the second "3G". Subtype 13 yields
                    // "4G", and any other subtype yields "UNKNOW".
                    if (subtype != 4 && subtype != 1 && subtype != 2 && subtype != 7 && subtype != 11) {
                        if (subtype != 3 && subtype != 5 && subtype != 6 && subtype != 8 && subtype != 9 && subtype != 10
                            && subtype != 12 && subtype != 14 && subtype != 15
                        ) {
                            if (subtype == 13) {
                                return "4G"
                            }
                            return "UNKNOW"
                        }
                        return "3G"
                    }
                    return "2G"
                }
            } catch (e: Throwable) {
            }
            return null
        }
    }

    /**
     * Role selector. `toString` and the constructors branch on it, and it never changes after
     * construction.
     */
    val type: Int
    /**
     * Role-specific object. Each overridden method casts it to the single type that role expects.
     */
    var o: Any? = null

    constructor(i: Int) {
        type = i
        // Only types 13, 14 and 21 create an object here. Any other value leaves `o` null until it
        // is assigned.
        when (i) {
            13 -> o = CountDownLatch(1)
            14 -> o = TaskCompletionSource<Any?>().task
            21 -> o = AtomicInteger()
        }
    }

    /**
     * Generic path: the caller supplies the role object directly. `packPacket` uses this with type
     * 10 and the packet bytes.
     */
    constructor(i: Int, obj: Any?) {
        type = i
        o = obj
    }

    constructor(view: View) {
        type = 2
        // androidx's keyboard controller picks its SDK 30+ or older implementation itself.
        this.o = androidx.core.view.SoftwareKeyboardControllerCompat(view)
    }

    /**
     * Keeps the activity so `showRecoveryDialog` and `startRecoveryFlow` can reach its resources
     * and lifecycle.
     */
    constructor(activity: RouteActivity) {
        type = 7
        this.o = activity
    }

    override fun update(value: Int) {
        (o as PhenotypeCallback).update(value)
    }

    /**
     * Builds a parcel with the callback binder first and the payload bytes second, then transacts
     * with code 31. The callback stub wraps the completion source handed in as `source`.
     */
    override fun accept(client: Any, source: Any) {
        val completion = source as TaskCompletionSource<Any?>
        val remoteClient = client as RemoteClient
        val callIndex = ClientConstants.callIndex
        val callback = PhenotypeCallbackStub(completion)
        val service = remoteClient.service() as RemoteServiceProxy
        val bytes = (o as PayloadSource).toBytes()
        val parcel = service.obtainParcel()
        ParcelHelper.writeBinder(parcel, callback)
        parcel.writeByteArray(bytes)
        service.transact(parcel, 31)
    }

    override fun reset() {
        (o as PhenotypeCallback).reset()
    }

    override suspend fun write(entry: TimerLogEntry): LogWriteResult {
        val saver = (o as AppContainer).logSaver as TimerLogSaver
        val startMillis = entry.startMillis
        // The calendar date of the start time depends on the device's default zone. The same entry
        // can therefore land on different dates in different zones.
        val zone = ZoneId.systemDefault()
        val date = DateTimeUtils.toLocalDate(startMillis, zone)
        // The end time is derived rather than stored, for example a start of 1000 plus 500 ms
        // duration gives 1500.
        val endMillis = startMillis + entry.durationMillis
        val command = SaveTimerLogCommand(
            entry.userId,
            entry.id,
            entry.taskId,
            entry.recordedAt,
            date,
            startMillis,
            endMillis,
            entry.totalSeconds
        )
        val result: SaveTimerLogResult = saver.save(command)
        // Both duplicate and unchanged saves report as `LogDuplicate`. Any error is reported as
        // discarded rather than thrown.
        return when (result) {
            TimerLogStored -> LogWritten
            TimerLogDuplicate, TimerLogUnchanged -> LogDuplicate
            is TimerLogError -> LogDiscarded
        }
    }

    override fun logEvent(appId: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(appId)
        val host = o as MeasurementHost
        // An event with a null or empty app id is dropped. A warning is logged only when a runtime
        // is present.
        if (empty) {
            val runtime = host.runtime
            if (runtime != null) {
                val log = runtime.log
                MeasurementRuntime.checkInitialized(log)
                log.warning.log("AppId not known when logging event", name)
            }
            return
        }
        // Valid events are posted to the host's scheduler rather than logged on the calling
        // thread.
        host.scheduler().post(DeferredEventTask(this, appId, name, params, 12))
    }

    /**
     * Cancel, success and failure all count the latch down. A latch of count 1 therefore releases
     * its waiter once, whatever the outcome.
     */
    override fun onCanceled() {
        (o as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (o as CountDownLatch).countDown()
    }

    override fun onComplete(task: Task<Any?>) {
        val future = o as PendingResult
        // Cancellation is checked first, so a canceled task is never reported as success or
        // failure.
        if (task.isCanceled) {
            future.cancel(false)
            return
        }
        if (task.isSuccessful) {
            future.complete(task.result)
            return
        }
        val e = task.exception
        if (e != null) {
            future.fail(e)
            return
        }
        // A task that is neither canceled nor successful is expected to carry an exception.
        // Reaching this line means that expectation was broken.
        Checks.unreachable()
    }

    /**
     * Wraps the list held in `o` in a `ListSnapshot`.
     */
    override fun get(): Any {
        val marker = SupplierDefaults.marker
        return ListSnapshot(o as ArrayList<*>)
    }

    override fun onFailure(e: Exception) {
        (o as CountDownLatch).countDown()
    }

    fun showRecoveryDialog(dc: () -> Unit) {
        val activity = o as RouteActivity
        val errorMessage = activity.getString(R.string.startup_recovery_error)
        val retry = activity.getString(R.string.retry)
        val retryAction = DispatchLambda(this, 20, dc)

        // No dialog is shown for an activity that is finishing or destroyed, since showing a
        // window then is not allowed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            val builder = SharedAlertDialog(activity)
            builder.setTitleAndMessage(errorMessage, null)
            // Cancel and retry each get their own click action. Retry goes through `retryAction`,
            // which carries the `dc` callback.
            builder.setButton(-2, activity.getString(R.string.cancel), DialogClickAction(5, this))
            builder.setButton(-1, retry, DialogClickAction(6, retryAction))
            builder.setOnCancelListener(DialogCancelAction(1, this))
            // Dismisses the dialog together with the activity's lifecycle.
            val observer = `WidgetConfigEntryActivityCoordinator$showDialog$observer$1`(builder)
            // The observer is registered before `show`. The dismiss action receives it, tying
            // cleanup to dismissal.
            activity.lifecycle.addObserver(observer)
            builder.setOnDismissListener(DialogDismissAction(this, 1, observer))
            builder.show()
        }
    }

    /**
     * Runs `RecoveryTask` in the activity's `lifecycleScope`, so it is cancelled when that
     * lifecycle is destroyed.
     */
    fun startRecoveryFlow(dc: () -> Unit) {
        (o as RouteActivity).lifecycleScope.launch(
            block = RecoveryTask(this, dc, null, 5)
        )
    }

    /**
     * Type 3 expects `o` to be a `String` and brackets it, so "abc" prints as "<abc>". Every other
     * type uses the default.
     */
    override fun toString(): String = when (type) {
        3 -> {
            val sb = StringBuilder("<")
            sb.append(this.o as String)
            sb.append('>')
            sb.toString()
        }
        else -> super.toString()
    }
}
