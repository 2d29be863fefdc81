/*
 * Gathers top-level helpers into one Java class named AppUtilsKt by way of the JvmName annotation.
 * The largest is a builder for a quantity-task detail widget: it computes weekly progress
 * percentages, draws them as a line chart that is never attached to a window, turns that chart
 * into a bitmap and places it in RemoteViews with its click intents. The rest are small and
 * independent: JSON error text, coroutine helpers, a preferences writer, indent and margin
 * trimming, and XLog wrappers. The only shared state is the logger flag, which
 * checkLoggerInitialized reads, and the lastTimestamp field.
 */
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
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import com.elvishew.xlog.XLog
import android.view.View
import android.widget.RemoteViews
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.components.MarkerImage
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.FSize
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

/**
 * checkLoggerInitialized throws while this is false; the log wrappers below do not read it.
 */
public var isLoggerInitialized: Boolean = false

/**
 * JvmField exposes this to Java as a plain static field with no getter or setter.
 */
@JvmField
public var lastTimestamp: Long? = null

/**
 * Builds the widget by filling text and image views, then draws the chart by hand at a size
 * derived from the widget options, and attaches the check-in, settings and panel click intents.
 */
public fun createTaskDetailRemoteViews(
    appWidgetId: Int,
    taskData: GoalDetail,
    data: DetailTaskTree,
    doneIntent: PendingIntent,
    settingsIntent: PendingIntent,
    context: Context,
    packageName: String,
    weekStartDay: DayOfWeek,
    currentDate: LocalDate,
): RemoteViews {
    val task = data.task
    val views = RemoteViews(context.packageName, R.layout.widget_task_detail_quantity)
    val weekDates = ListFactory.toListOfPairs(currentDate)
    // Truncated toward zero here and clamped to 0..100 only when shown, so 104.7 is displayed as
    // 100%.
    val progressPercent = data.getProgressFloat(currentDate, weekStartDay).toInt()
    val amountDone = DetailTaskTree.progressOf(data, currentDate, weekStartDay)
    val quantityInfo: TaskQuantityInfo? = data.quantityInfo
    val target = if (quantityInfo != null) quantityInfo.endValue else 0.0
    val unit = quantityInfo?.progressUnit
    // Each date yields two series: the expected percentage from getQuantityProgress and the
    // completed percentage from progressOf, both run through toPercent.
    val expectedData = weekDates.map { date -> data.toPercent(data.getQuantityProgress(date, weekStartDay)).toFloat() }
    val completedData = weekDates.map { date -> data.toPercent(DetailTaskTree.progressOf(data, date, weekStartDay)).toFloat() }
    val dateRange = ListFactory.toListOfPairs(currentDate)
    val startDate = dateRange.first()
    // Middle label index is (size - 1) / 2; for the five dates that is 2.
    val middleDate = dateRange[(dateRange.size - 1) / 2]
    val endDate = dateRange.last()
    val targetPercent = progressPercent.coerceIn(0, 100)
    // takeLast(5) keeps the newest five values and re-indexes them 0..4, which matches the fixed x
    // range of 0 to 4 set on the axis below.
    val displayedExpectedData = expectedData.takeLast(5).mapIndexed { i, value -> QuantityTaskWidgetPoint(i, value) }
    val displayedCompletedData = completedData.takeLast(5).mapIndexed { i, value -> QuantityTaskWidgetPoint(i, value) }
    // The tinted drawable becomes a 4dp by 15dp bitmap, and adding 0.5f rounds to whole pixels; at
    // density 2.75 that is 11 by 41 px. A null drawable leaves the image bitmap null.
    val themeColorBar = loadDrawable(context, R.drawable.theme_color_bar_background)?.let { themeDrawable ->
        GoalColors.tint(themeDrawable as GradientDrawable, taskData.goal.themeColor)
        MiscHelpers.drawableToBitmap(
            themeDrawable,
            (Resources.getSystem().displayMetrics.density * 4.0f + 0.5f).toInt(),
            (Resources.getSystem().displayMetrics.density * 15.0f + 0.5f).toInt(),
        )
    }
    views.setImageViewBitmap(R.id.taskThemeColorView, themeColorBar)
    val resources = context.resources
    views.setTextViewText(R.id.taskTitle, com.fenlania.relax.utils.StringUtils.getTitleText(resources, task.title))
    views.setTextViewText(R.id.firstDay, context.getString(R.string.x_day, startDate.dayOfMonth))
    views.setTextViewText(R.id.middletDay, context.getString(R.string.x_day, middleDate.dayOfMonth))
    views.setTextViewText(R.id.lastDay, context.getString(R.string.widget_task_detail_today))
    views.setTextViewText(R.id.progress, "$targetPercent%")
    views.setTextViewText(R.id.quantityInfo, AppHelpers.formatRatio(amountDone, target, unit))
    val labelsVisible = View.VISIBLE
    views.setViewVisibility(R.id.chart, labelsVisible)
    views.setViewVisibility(R.id.labels, labelsVisible)
    val widgetManager = AppWidgetManager.getInstance(context)
    // Portrait reads the minimum width and maximum height, landscape the maximum width and minimum
    // height; only the width is used after this.
    val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    val widthDp = if (isPortrait) {
        widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
    } else {
        widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
    }
    val heightDp = if (isPortrait) {
        widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
    } else {
        widgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
    }
    val widgetWidth = Pair(widthDp, heightDp).first
    // Falls back to 110dp when the launcher reports no width, keeping at least 1dp for the chart.
    val chartWidth = ((widgetWidth.takeIf { it > 0 } ?: 110) - 24).coerceAtLeast(1)
    val chart = LineChart(context)
    // Layout is set by hand because the chart never joins a view tree; at density 2, 226dp becomes
    // 452 px wide and 72dp becomes 144 px tall.
    chart.layout(
        0,
        0,
        (chartWidth * Resources.getSystem().displayMetrics.density + 0.5f).toInt(),
        (72.0f * Resources.getSystem().displayMetrics.density + 0.5f).toInt(),
    )
    chart.setScaleEnabled(false)
    chart.setViewPortOffsets(0.0f, 0.0f, 0.0f, 0.0f)
    // After the zero offsets, this leaves 12 px on the left and right of the content area.
    chart.viewPortHandler.restrainViewPort(12.0f, 0.0f, 12.0f, 0.0f)
    chart.description.isEnabled = false
    chart.setHighlightPerTapEnabled(false)
    chart.setDoubleTapToZoomEnabled(false)
    chart.setHighlightPerDragEnabled(false)
    chart.legend.isEnabled = false
    chart.xAxis.setDrawLabels(false)
    chart.xAxis.enableGridDashedLine(3.0f, 3.0f, 0.0f)
    chart.xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
    // Fixing the axis at 0 to 4 with a step of 1 puts the five points across the full width, with
    // a grid line at each index.
    chart.xAxis.axisMinimum = 0.0f
    chart.xAxis.axisMaximum = 4.0f
    chart.xAxis.granularity = 1.0f
    chart.xAxis.gridLineWidth = 0.5f
    val xAxis = chart.xAxis
    xAxis.axisLineWidth = 1.5f
    chart.xAxis.axisLineColor = Color.parseColor("#c6c6c6")
    chart.xAxis.gridColor = Color.parseColor("#c6c6c6")
    chart.axisLeft.setDrawGridLines(false)
    chart.axisLeft.setDrawLabels(false)
    chart.axisLeft.setDrawAxisLine(false)
    chart.axisRight.setDrawGridLines(false)
    chart.axisRight.setDrawLabels(false)
    chart.axisRight.setDrawAxisLine(false)
    // Dataset 0 is the dashed expected line; its place in LineData below matters because the
    // highlight targets dataset 1.
    val targetLine = LineDataSet(
        displayedExpectedData.map { point -> Entry(point.index.toFloat(), point.progressPercent) },
        "Label",
    )
    targetLine.setColor(Color.parseColor("#F5AA57"))
    targetLine.setLineWidth(1.0f)
    targetLine.isHighlightEnabled = false
    targetLine.setDrawValues(false)
    targetLine.enableDashedLine(5.0f, 5.0f, 0.0f)
    // Dataset 1 is the solid completed line, drawn without circles so that only the marker shows a
    // point.
    val actualLine = LineDataSet(
        displayedCompletedData.map { point -> Entry(point.index.toFloat(), point.progressPercent) },
        "Label2",
    )
    actualLine.setColor(Color.parseColor("#3285E7"))
    actualLine.setLineWidth(2.0f)
    actualLine.isHighlightEnabled = false
    actualLine.setDrawValues(false)
    actualLine.setDrawCircles(false)
    actualLine.setDrawCircleHole(false)
    chart.setData(LineData(targetLine, actualLine))
    val markerDrawable = MarkerImage(context, R.drawable.ic_widget_chart_marker)
    // The -15 offsets are half the 30 by 30 size, so the marker image is centred on the
    // highlighted point.
    markerDrawable.setSize(FSize(30.0f, 30.0f))
    val markerOffset = markerDrawable.offset
    markerOffset.x = -15.0f
    markerOffset.y = -15.0f
    chart.setMarker(markerDrawable)
    // Highlights x = 4, the newest date, on dataset 1, with y left as NaN so that the entry is
    // found by x alone; this is what places the marker on today's completed value.
    chart.highlightValue(4.0f, Float.NaN, 1)
    chart.invalidate()
    // The earlier layout call makes this check pass; without it the chart would have zero size and
    // the function would throw IllegalStateException.
    if (!chart.isLaidOut) {
        error("View needs to be laid out before calling drawToBitmap()")
    }
    // The ARGB_8888 bitmap matches the chart's pixel size, and translating by the scroll offsets
    // draws the view as it would appear on screen.
    val bitmap = Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.translate(-chart.scrollX.toFloat(), -chart.scrollY.toFloat())
    chart.draw(canvas)
    views.setImageViewBitmap(R.id.chart, bitmap)
    val taskPanelIntent: Intent = TaskTimerWidgetHelper.buildTaskDetailIntent(context, currentDate, task.id)
    // The widget id and task id are passed along with the "quantity_panel" tag to build the
    // panel's pending intent.
    val quantityPendingIntent = WidgetCalendarUtils.getWidgetActivity(context, taskPanelIntent, packageName, "quantity_panel", appWidgetId.toString(), task.id.toString())
    views.setOnClickPendingIntent(R.id.taskPanel, quantityPendingIntent)
    views.setOnClickPendingIntent(R.id.checkInButton, doneIntent)
    views.setOnClickPendingIntent(R.id.settingButton, settingsIntent)
    return views
}

/**
 * For offset 5 the message reads "Unexpected JSON token at offset 5: ..." followed by the
 * abbreviated input; a negative offset drops the prefix.
 */
public fun unexpectedTokenError(offset: Int, input: CharSequence, message: String): SerializationException {
    val fullMessage = message + "\nJSON input: " + input.abbreviateAroundIndex(offset)
    return SerializationException(if (offset >= 0) "Unexpected JSON token at offset $offset: $fullMessage" else fullMessage)
}

/**
 * A zero or negative time returns at once without reaching delay.
 */
public suspend fun delayCoroutine(timeMillis: Long): Unit =
    if (timeMillis <= 0) Unit else
        delay(timeMillis)

/**
 * Writes every entry into a private preferences file and commits synchronously on the calling
 * thread; keys that are not in the map are left as they were.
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
 * CancellationException is rethrown first so that cancellation still stops the caller. Any other
 * exception, including a ClassCastException from the Boolean cast, is logged and gives false.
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

/**
 * The checks run in order: a transform wins; null and CharSequence values are appended as they
 * are, so null appends "null"; a Char is appended as a single character; anything else goes
 * through toString.
 */
@Throws(IOException::class)
public fun appendElement(sb: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> (sb as Appendable).append(transform(element))
        element == null || element is CharSequence -> (sb as Appendable).append(element as CharSequence?)
        element is Char -> (sb as Appendable).append(element)
        else -> (sb as Appendable).append(element.toString())
    }
}

/**
 * Application sets isLoggerInitialized once XLog.init has run.
 */
public fun checkLoggerInitialized() {
    // error throws IllegalStateException with the message below.
    if (!isLoggerInitialized)
        error("Do you forget to initialize XLog?")
}

/**
 * The block never resumes the continuation, so the call suspends until its coroutine is cancelled
 * and then throws CancellationException.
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

/**
 * Formats with String.format in the default locale before logging; ("%d items", 3) logs "3 items".
 */
public fun logErrorFormatted(message: String, vararg args: Any?) {
    XLog.e(String.format(message, *args))
}

/**
 * Input shorter than 200 characters comes back unchanged. With an offset, a window from offset -
 * 30 to offset + 30 is cut out and clamped to the text, with "....." wherever text was dropped;
 * for length 500 and offset 100 that is characters 70 to 129 with both ellipses.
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
        // With an offset of -1 only the last 60 characters are kept, after "....." (the length is
        // already at least 200).
        val start = length - 60
        if (start > 0) {
            return "....." + subSequence(start, length).toString()
        }
    }
    return this
}

/**
 * Prefixes each line with four spaces.
 */
public fun indentText(text: String): String = text.prependIndent("    ")

public fun resolveThemeColor(context: Context, attrRes: Int, fallbackColorRes: Int): Int {
    val value = TypedValue()
    // resolveRefs is true, so a reference attribute resolves to its resource id; if it does not,
    // the raw data is used as the color.
    context.theme.resolveAttribute(attrRes, value, true)
    val resourceId = value.resourceId
    val color = if (resourceId != 0) {
        ContextCompat.getColor(context, resourceId)
    } else {
        value.data
    }
    // A result of 0 (unresolved, or a fully transparent black) falls back to the given color
    // resource.
    if (color != 0) {
        return color
    }
    return ContextCompat.getColor(context, fallbackColorRes)
}

public fun trimIndentText(text: String): String {
    val lines = text.lines()
    // The smallest indent is taken over non-blank lines only, and is 0 if there are none. For "\n
    // a\n    b\n" it is 2, and the result is "a\n  b".
    val minIndent = lines
        .filter { !it.isBlank() }
        .map { line ->
            val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
            if (firstNonWhitespace == -1) line.length else firstNonWhitespace
        }
        .minOrNull() ?: 0
    val lastIndex = lines.size - 1
    // A blank first or last line is removed; every other line loses up to minIndent characters, so
    // a blank middle line can become shorter or empty.
    return lines.mapIndexedNotNull { index, line ->
        if ((index == 0 || index == lastIndex) && line.isBlank()) null else line.drop(minIndent)
    }.joinTo(StringBuilder(text.length), "\n").toString()
}

public fun trimMarginText(text: String): String {
    require(!"|".isBlank()) { "marginPrefix must be non-blank string." }
    val lines = text.lines()
    val lastIndex = lines.size - 1
    // Lines whose first non-whitespace character is "|" lose everything up to and including it, so
    // "  |x" becomes "x". Other lines are kept whole, and a blank first or last line is removed.
    return lines.mapIndexedNotNull { index, line ->
        if ((index == 0 || index == lastIndex) && line.isBlank()) {
            null
        } else {
            val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
            if (firstNonWhitespace == -1 || !line.startsWith("|", firstNonWhitespace)) {
                line
            } else {
                line.substring("|".length + firstNonWhitespace)
            }
        }
    }.joinTo(StringBuilder(text.length), "\n").toString()
}

/** The info log the Java callers reach as AppUtilsKt.logInfo (ReceiverFunction, MultiCaseMapper, AnalyticsUtils). */
public fun logInfo(message: String) {
    XLog.i(message)
}

/** A failure with its throwable, as ActivityEffectHandler logs it: logErrorWithThrowable under the name it calls. */
public fun logFailure(message: String, throwable: Throwable) = logErrorWithThrowable(message, throwable)
