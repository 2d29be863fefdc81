@file:JvmName("AppUtilsKt")

package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import com.elvishew.xlog.XLog
import android.view.View
import android.widget.RemoteViews
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.fenlania.relax.R
import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.model.GoalThemeColor
import com.fenlania.relax.domain.model.Task
import com.fenlania.relax.domain.model.TaskQuantityInfo
import java.io.IOException
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.delay
import kotlinx.serialization.SerializationException

public var isLoggerInitialized: Boolean = false

@JvmField
public var lastTimestamp: Long? = null

public fun unexpectedTokenError(offset: Int, input: CharSequence, message: String): SerializationException {
    val fullMessage = message + "\nJSON input: " + input.abbreviateAroundIndex(offset)
    // A negative offset leaves out the position prefix; -1 also makes the input excerpt show its
    // tail.
    return SerializationException(if (offset >= 0) "Unexpected JSON token at offset $offset: $fullMessage" else fullMessage)
}

/**
 * A non-positive delay returns without suspending. Long.MAX_VALUE suspends with no resume
 * scheduled, so only cancellation ends it.
 */
public suspend fun delayCoroutine(timeMillis: Long): Unit =
    if (timeMillis <= 0) Unit else
        delay(timeMillis)

/**
 * Keys not in the map are left as they were, and a null value removes its key. commit writes
 * synchronously.
 */
public fun saveStringMap(context: Context, fileName: String, map: HashMap<String, String>) {
    val editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
    if (editor != null) {
        for (key in map.keys) {
            editor.putString(key, map[key])
        }
        editor.commit()
    }
}

/**
 * Cancellation is rethrown. Any other Exception is recorded only while crash reporting is enabled
 * and turns into false. Throwables that are not Exceptions propagate.
 */
public suspend fun invokeSafely(suiteCode: SessionSyncAction): Boolean =
    try {
        suiteCode() as Boolean
    } catch (e: CancellationException) {
        throw e // Always propagate cancellation
    } catch (e: Exception) {
        DebugFlags.logException(e)
        false
    }

@Throws(IOException::class)
public fun appendElement(sb: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> (sb as Appendable).append(transform(element))
        // A null element is appended as the text "null".
        element == null || element is CharSequence -> (sb as Appendable).append(element as CharSequence?)
        element is Char -> (sb as Appendable).append(element)
        else -> (sb as Appendable).append(element.toString())
    }
}

/**
 * Application sets isLoggerInitialized once XLog.init has run.
 */
public fun checkLoggerInitialized() {
    if (!isLoggerInitialized)
        error("Do you forget to initialize XLog?")
}

/**
 * Never resumes normally; it ends only by cancellation.
 */
public suspend fun awaitNeverResume(): Nothing = suspendCancellableCoroutine { }

public fun logWarning(message: String) {
    XLog.w(message)
}

public fun logDebug(message: String) {
    XLog.d(message)
}

public fun logError(error: String) {
    XLog.e(error)
}

public fun logErrorWithThrowable(message: String, throwable: Throwable) {
    XLog.e(message, throwable)
}

public fun logErrorFormatted(message: String, vararg args: Any?) {
    // String.format uses the default locale.
    XLog.e(String.format(message, *args))
}

/**
 * Only text of 200 or more characters is shortened. With an offset, a window of 30 characters each
 * side is kept; for length 500 and offset 100 this gives "....." + characters 70..129 + ".....".
 * An offset of -1 keeps the last 60 characters behind a leading ".....".
 */
public fun CharSequence.abbreviateAroundIndex(offset: Int): CharSequence {
    if (length >= 200) {
        val ellipsis = "....."
        if (offset != -1) {
            val start = offset - 30
            val end = offset + 30
            val prefix = if (start <= 0) "" else "....."
            val suffix = if (end >= length) "" else ellipsis
            return StringBuilder(prefix)
                .append(subSequence(start.coerceAtLeast(0), end.coerceAtMost(length)).toString())
                .append(suffix)
                .toString()
        }
        val start = length - 60
        if (start > 0) {
            return "....." + subSequence(start, length).toString()
        }
    }
    return this
}

public fun indentText(text: String): String = text.prependIndent("    ")

public fun trimIndentText(text: String): String {
    val lines = text.lines()
    // Blank lines do not count toward the common indent. Blank first and last lines are dropped,
    // and every other line loses up to minIndent leading characters. For "\n    a\n      b\n" this
    // gives "a\n  b".
    val minIndent = lines
        .filter { !it.isBlank() }
        .map { line ->
            val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
            if (firstNonWhitespace == -1) line.length else firstNonWhitespace
        }
        .minOrNull() ?: 0
    val lastIndex = lines.size - 1
    return lines.mapIndexedNotNull { index, line ->
        if ((index == 0 || index == lastIndex) && line.isBlank()) null else line.drop(minIndent)
    }.joinTo(StringBuilder(text.length), "\n").toString()
}

public fun trimMarginText(text: String): String {
    require(!"|".isBlank()) { "marginPrefix must be non-blank string." }
    val lines = text.lines()
    val lastIndex = lines.size - 1
    return lines.mapIndexedNotNull { index, line ->
        if ((index == 0 || index == lastIndex) && line.isBlank()) {
            null
        } else {
            val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
            // Lines whose first non-whitespace character is not "|" are kept unchanged, indent
            // included. "  |abc" becomes "abc".
            if (firstNonWhitespace == -1 || !line.startsWith("|", firstNonWhitespace)) {
                line
            } else {
                line.substring("|".length + firstNonWhitespace)
            }
        }
    }.joinTo(StringBuilder(text.length), "\n").toString()
}
