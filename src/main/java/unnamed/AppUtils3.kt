/*
 * Implements several small interfaces in one class: a predicate that accepts strings or null, a
 * mapper from a remote config snapshot to its values, a device identifier read over a bound
 * service, stack trace trimming and a wall clock. The kind number given at construction matters
 * only to trim. formatLogEntry builds one key=value log line by escaping the tag and the message
 * through escape, each under a UTF-8 byte budget, and records whether either was cut. The
 * companion holds shared instances and standalone helpers for opening the subscription screen,
 * locking a file with backoff while locking fails with a deadlock message, and building a line
 * path.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.os.Parcel
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity
import kotlinx.coroutines.delay
import java.io.FileOutputStream
import java.io.IOException
import java.io.StringReader
import java.nio.channels.FileLock
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * kind only changes trim: 2 cuts by length and every other value collapses repeated blocks; the
 * other interface methods never read it.
 */
class AppUtils3(@JvmField val kind: Int) : ValueMapper, StackTraceTrimmer, DeviceIdProvider, WallClock, ValuePredicate {

    constructor(setup: LogFileConfig) : this(15)

    override fun test(value: Any?): Boolean {
        return (value is String) || (value == null)
    }

    /**
     * Fails with an exception unless value is a RemoteConfigSnapshot2.
     */
    override fun apply(value: Any?): Any? {
        value as RemoteConfigSnapshot2
        return value.values
    }

    override fun getDeviceId(context: Context): String? {
        val connection = OpenDeviceIdentifierServiceWrapper(1)
        val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
        intent.setPackage("com.huawei.hwid")
        // Flag 1 is BIND_AUTO_CREATE; when binding fails the method returns null and never calls
        // unbindService.
        val bound = context.bindService(intent, connection, 1)
        if (bound) {
            try {
                // Any exception while waiting for the binder or during the call, including a
                // remote one rethrown by readException, yields null, and the outer finally still
                // unbinds.
                return try {
                    val binder = connection.awaitBinder()
                    val data = Parcel.obtain()
                    val reply = Parcel.obtain()
                    try {
                        data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                        // Call code 1 with the interface token written first; the reply must carry
                        // the exception header before the string result.
                        binder.transact(1, data, reply, 0)
                        reply.readException()
                        reply.readString()
                    } finally {
                        reply.recycle()
                        data.recycle()
                    }
                } catch (e: Exception) {
                    null
                }
            } finally {
                context.unbindService(connection)
            }
        }
        return null
    }

    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        when (this.kind) {
            2 -> {
                // Keeps the first and the last 512 frames of an overlong trace
                if (elements.size > 1024) {
                    val trimmed = arrayOfNulls<StackTraceElement>(1024)
                    System.arraycopy(elements, 0, trimmed, 0, 512)
                    System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
                    @Suppress("UNCHECKED_CAST")
                    return trimmed as Array<StackTraceElement>
                }
                return elements
            }
            else -> {
                // Collapses runs of a repeated block of frames down to ten copies
                val lastIndexes = HashMap<StackTraceElement, Int>()
                val buffer = arrayOfNulls<StackTraceElement>(elements.size)
                var size = 0
                var repeats = 1
                var index = 0
                while (index < elements.size) {
                    val element = elements[index]
                    val previousIndex = lastIndexes[element]
                    var lastIndex = index
                    var repeated = false
                    if (previousIndex != null) {
                        val blockLength = index - previousIndex
                        // The candidate repeat is the stretch between the earlier sighting and
                        // here, and it must fit before the end; e.g. previous 3 and index 5 give
                        // length 2, which needs at least 7 elements.
                        if (index + blockLength <= elements.size) {
                            repeated = true
                            for (offset in 0 until blockLength) {
                                if (elements[previousIndex + offset] != elements[index + offset]) {
                                    repeated = false
                                    break
                                }
                            }
                            if (repeated) {
                                // repeats counts kept copies including the first, so at most ten
                                // survive; extra copies are skipped but still move index past
                                // them, e.g. 30 repeats of frames A, B (60 frames) leave 20.
                                if (repeats < 10) {
                                    System.arraycopy(elements, index, buffer, size, blockLength)
                                    size += blockLength
                                    repeats++
                                }
                                lastIndex = index + blockLength - 1
                            }
                        }
                    }
                    if (!repeated) {
                        buffer[size] = element
                        size++
                        repeats = 1
                    }
                    // Only the element at the start of each step is recorded, so elements inside a
                    // skipped block keep their older positions in the map.
                    lastIndexes[element] = index
                    index = lastIndex + 1
                }
                // When nothing was dropped the original array is returned rather than the copy.
                val result = arrayOfNulls<StackTraceElement>(size)
                System.arraycopy(buffer, 0, result, 0, size)
                @Suppress("UNCHECKED_CAST")
                return if (size < elements.size) result as Array<StackTraceElement> else elements
            }
        }
    }

    override fun now(): Long {
        return System.currentTimeMillis()
    }

    fun formatLogEntry(level: Int, timestamp: Long, tag: String, message: String): LogLine {
        // Rendered in UTC with milliseconds and a literal Z, e.g. 0 gives
        // 1970-01-01T00:00:00.000Z.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val time = format.format(Date(timestamp))
        // minOf yields 64, so the tag is capped at 64 escaped bytes.
        val tagLimit = minOf(64, 1024)
        var truncated = true
        // The tag also escapes space and '=', so it cannot be confused with the separators of this
        // key=value line.
        val escapedTag = escape(tag, tagLimit, true)
        val prefix = StringBuilder("time=").append(time).append(" level=").append(ListFactory.logLevelName(level)).append(" tag=")
            .append(escapedTag.text).append(" msg=").toString()
        val charset = Charsets.UTF_8
        val prefixBytes = prefix.toByteArray(charset)
        // The message gets whatever is left of the 4083 byte budget
        val remaining = 4083 - prefixBytes.size
        // A prefix longer than the budget leaves 0, which drops the whole message; e.g. a 120-byte
        // prefix leaves 3963 bytes for it.
        val escapedMessage = escape(message, if (remaining < 0) 0 else remaining, false)
        // The line is flagged when either field lost input; the marker and the newline are not
        // counted in the budget.
        if (!escapedTag.truncated && !escapedMessage.truncated) {
            truncated = false
        }
        val line = StringBuilder(prefix).append(escapedMessage.text).append(if (truncated) " [truncated]\n" else "\n").toString()
        return LogLine(level, line.toByteArray(charset), truncated)
    }

    companion object {
        /**
         * Shared instances for kinds 21 to 29; for trim they all take the collapsing branch.
         */
        @JvmField
        val MEASUREMENT_FEATURE = AppUtils3(21)

        @JvmField
        val CAMPAIGN_PARAMS_UPDATE = AppUtils3(22)

        @JvmField
        val MAX_ERROR_EVENTS_PER_DAY = AppUtils3(23)

        @JvmField
        val UPLOAD_URL = AppUtils3(24)

        @JvmField
        val MONITORING_SAMPLE_PERIOD = AppUtils3(25)

        @JvmField
        val MAX_QUEUED_BATCHES = AppUtils3(26)

        @JvmField
        val LONG_QUEUING_THRESHOLD = AppUtils3(27)

        @JvmField
        val REALTIME_UPLOAD_INTERVAL = AppUtils3(28)

        @JvmField
        val REFRESH_BLACKLISTED_CONFIG_INTERVAL = AppUtils3(29)

        // Opens the Pro subscription screen; source names the place it was opened from
        @JvmStatic
        fun openSubscriptionScreen(context: Context, source: String) {
            // error throws IllegalStateException when the router returns no intent for the route.
            val intent = NavigationRouter.createIntentForRoute(
                context,
                RouteNavigator(ProSubscriptionRoute.route, ProSubscriptionActivity::class),
                ProSubscriptionRoute(source),
            ) ?: error("Registered Pro Subscription InApp route must allow or redirect")
            context.startActivity(intent)
        }

        // Retries with a doubling delay while the lock fails with a deadlock error
        @JvmStatic
        suspend fun lockFileWithBackoff(stream: FileOutputStream): FileLock {
            var delayMillis = 10L
            // Waits 10, 20, 40 ms and so on up to 40960 ms, 13 retries in all or about 82 s, then
            // makes one last attempt whose exception propagates.
            while (delayMillis <= 60000L) {
                try {
                    // An exclusive lock over the whole file range.
                    return stream.channel.lock(0L, Long.MAX_VALUE, false)
                } catch (e: IOException) {
                    val message = e.message
                    // Any other IOException, or one with no message, is rethrown at once; the
                    // match is case-sensitive.
                    if (message == null || !message.contains("Resource deadlock would occur", false)) {
                        throw e
                    }
                    delay(delayMillis)
                    delayMillis *= 2
                }
            }
            return stream.channel.lock(0L, Long.MAX_VALUE, false)
        }

        // Escapes control characters within a UTF-8 byte budget
        @JvmStatic
        fun escape(text: String, maxBytes: Int, escapeSeparators: Boolean): ScanResult {
            val sb = StringBuilder()
            var i = 0
            var byteCount = 0
            // The loop ends once the budget is exactly spent, before reading another code point.
            while (i < text.length && byteCount < maxBytes) {
                val codePointAt = Character.codePointAt(text, i)
                // Unpaired surrogates in 0xD800 to 0xDFFF become U+FFFD; a valid pair already
                // arrives as one code point above 0xFFFF.
                val codePoint = if (55296 <= codePointAt && codePointAt < 57344) 65533 else codePointAt
                val str: String? = when (codePoint) {
                    9 -> "\\t"
                    10 -> "\\n"
                    13 -> "\\r"
                    32 -> if (escapeSeparators) "\\u0020" else null
                    61 -> if (escapeSeparators) "\\u003d" else null
                    92 -> "\\\\"
                    else -> {
                        // Other control characters below space become '?'; DEL and higher code
                        // points pass through unchanged.
                        if (codePoint < 32) {
                            "?"
                        } else {
                            null
                        }
                    }
                }
                // Escapes are pure ASCII, so their char count equals their byte count; other code
                // points cost their UTF-8 length, e.g. U+00E9 costs 2 and a code point above
                // 0xFFFF costs 4.
                val length = str?.length ?: if (codePoint <= 127) 1 else if (codePoint <= 2047) 2 else if (codePoint <= 65535) 3 else 4
                byteCount += length
                // A code point that would overflow is left out whole, so the output never ends
                // inside a sequence; e.g. maxBytes 3 on "a\tb" keeps a\t and reports truncation.
                if (byteCount > maxBytes) {
                    break
                }
                if (str != null) {
                    sb.append(str)
                } else {
                    sb.appendCodePoint(codePoint)
                }
                i += Character.charCount(codePointAt)
            }
            // True whenever input remains, including when maxBytes is 0 and text is non-empty.
            return ScanResult(sb.toString(), i < text.length)
        }

        @JvmStatic
        fun linePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

    }
}
