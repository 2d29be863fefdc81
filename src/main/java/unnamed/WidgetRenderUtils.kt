/*
 * Builds home-screen widget content as RemoteViews and bitmaps, and adds small file, coroutine and
 * Room helpers used alongside it. Check-in task rows get one status bitmap per day cell from
 * createCellBitmap, which layers drawStatusIcon and drawCellProgress; progress task rows draw a
 * rounded bar bitmap directly. updateMonthWidget builds a state snapshot and compares it with
 * WidgetMonthTasks.lastSnapshot. Only when something changed, or a render is forced, does it lay
 * out the month grid, share the spare height out as task slots per week row and push one
 * RemoteViews tree per widget id. Task rows get their click target from
 * WidgetActionRegistry.withPayload and setWidgetClickIntent, given a WidgetActionPayload that
 * carries the task id, list position and owner.
 */
@file:JvmMultifileClass
@file:JvmName("WidgetRenderUtils")

package unnamed

import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.room.RoomDatabase
import com.google.android.material.appbar.MaterialToolbar
import com.fenlania.relax.R
import com.fenlania.relax.core.widget.collection.WidgetCheckInTaskCellStatus
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTaskCellItem
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTaskItem
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTasksClickDispatchActivity
import com.fenlania.relax.feature.widgets.month_tasks.WidgetMonthTasks
import com.fenlania.relax.feature.widgets.progress_tasks.WidgetProgressTaskItem
import com.fenlania.relax.feature.widgets.progress_tasks.WidgetProgressTasksClickDispatchActivity
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/**
 * View ids of the seven day cells in a check-in row, in column order; buildCheckInTaskViews fills
 * them by cell index, so it never uses more than seven cells.
 */
val dayCellIds = intArrayOf(
    R.id.dayCell1,
    R.id.dayCell2,
    R.id.dayCell3,
    R.id.dayCell4,
    R.id.dayCell5,
    R.id.dayCell6,
    R.id.dayCell7,
)

/**
 * With the default sizeOf each entry counts as 1, so this holds at most ten entries and evicts the
 * least recently used one first.
 */
val widgetCheckInTaskCellBitmapCache = android.util.LruCache<Any, Any>(10)

/**
 * Returns null only when the file does not exist; an empty file gives "". Every line read gets a
 * '\n' appended, so a file without a final newline comes back with one.
 */
fun readFileText(dirLocation: String?, filename: String?): String? {
    val out = StringBuilder()
    var reader: BufferedReader? = null
    try {
        val file = File(dirLocation, filename)
        if (!file.exists()) {
            return null
        }
        // The reader is kept in an outer variable so the finally block can close it, even when
        // readLine fails partway through.
        reader = BufferedReader(InputStreamReader(FileInputStream(file), "UTF-8"))
        var line: String?
        while ((reader.readLine().also { line = it }) != null) {
            out.append(line).append('\n')
        }
    } catch (ignored: IOException) {
        // Whatever was read before the failure is returned
    } finally {
        try {
            // A failure while closing is swallowed so it cannot replace the text already
            // collected.
            reader?.close()
        } catch (ignored: Throwable) {
        }
    }
    return out.toString()
}

/**
 * Yields null when the epoch has no owning user, so callers get no identity rather than one with a
 * missing user id.
 */
fun OwnerEpoch.toSessionIdentity(): SessionIdentity? {
    val userId = ownerUserId ?: return null
    return SessionIdentity(userId, epoch)
}

/**
 * Returns an empty list at once when nothing is passed; otherwise it returns the results in the
 * same order as the list.
 */
suspend fun awaitAll(deferreds: ArrayList<Deferred<*>>): Any? {
    if (deferreds.isEmpty()) {
        return emptyList<Any>()
    }
    // kotlinx.coroutines' awaitAll: every deferred is started and awaited, and the first failure
    // cancels the wait.
    return deferreds.awaitAll()
}

fun createCellBitmap(
    context: Context,
    cell: WidgetCheckInTaskCellItem,
    themeColor: Int,
): Bitmap {
    // 17dp rounded to whole pixels: at density 2.0, 17 * 2 + 0.5 = 34.5, which truncates to 34 px.
    val sizePx = (17.0f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // With progress the fill is drawn over the icon, otherwise the icon goes on top
    if (cell.progressPercent > 0) {
        drawStatusIcon(context, cell, canvas, sizePx)
        drawCellProgress(canvas, sizePx, cell.progressPercent, themeColor)
        return bitmap
    }
    // drawCellProgress returns at once for progress of 0 or less, so on this path only the icon is
    // drawn.
    drawCellProgress(canvas, sizePx, cell.progressPercent, themeColor)
    drawStatusIcon(context, cell, canvas, sizePx)
    return bitmap
}

/**
 * One check-in task row: a title, up to seven day-cell bitmaps, and a container click that opens
 * the task's details through the dispatch activity.
 */
fun buildCheckInTaskViews(
    context: Context,
    taskListIndex: Int,
    taskItem: WidgetCheckInTaskItem
): RemoteViews {
    val rootView = RemoteViews(context.packageName, R.layout.widget_check_in_tasks_item)

    rootView.setTextViewText(R.id.title, taskItem.title)

    // Cells past the seventh are dropped. With fewer than seven, the remaining day views keep
    // whatever the layout gives them.
    taskItem.cells.take(7).forEachIndexed { index, cell ->
        val cellBitmap = createCellBitmap(
            context = context,
            cell = cell,
            themeColor = taskItem.goalThemeColor
        )
        rootView.setImageViewBitmap(dayCellIds[index], cellBitmap)
    }

    val taskId = taskItem.taskId
    val ownerUserId = taskItem.ownerUserId
    val intent = Intent(context, WidgetCheckInTasksClickDispatchActivity::class.java)
    // The payload arguments are positional, so their order must match the WidgetActionPayload
    // constructor; taskListIndex is passed as the row's position.
    val container = WidgetActionRegistry.withPayload(
        context,
        intent,
        WidgetActionPayload(
            "check_in_tasks",
            "check_in_tasks_open_task_details",
            taskId,
            taskListIndex,
            ownerUserId,
            null,
            null,
            null,
            null,
            2
        )
    )

    setWidgetClickIntent(rootView, R.id.container, container)

    return rootView
}

/**
 * One progress task row: title, progress text, and a 140 x 38.5 dp rounded bar bitmap set as the
 * row background, plus the same details click as the check-in rows.
 */
fun buildProgressTaskViews(
    context: Context,
    globalPosition: Int,
    taskItem: WidgetProgressTaskItem,
): RemoteViews {
    val rootView = RemoteViews(context.packageName, R.layout.widget_progress_tasks_item)

    rootView.setTextViewText(R.id.title, taskItem.title)
    rootView.setTextViewText(R.id.progressText, taskItem.progressText)

    // At density 2.0 this gives 280 px wide, and 38.5 * 2 + 0.5 = 77.5, which truncates to 77 px
    // high.
    val widthPx = (140.0f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    val heightPx = (38.5f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    val progress = taskItem.progress
    val themeColor = taskItem.themeColor
    // Out-of-range progress is clamped, so the fill width is always between 0 and the full bitmap
    // width.
    val clampedProgress = progress.coerceIn(0, 100)

    val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The corner radius keeps its + 0.5 as a float (24.5 px at density 2.0) because it is never
    // truncated.
    val radiusPx = 12f * Resources.getSystem().displayMetrics.density + 0.5f
    val rect = RectF(0f, 0f, widthPx.toFloat(), heightPx.toFloat())
    // The same rounded outline is used as a clip, so the progress fill keeps the rounded left
    // corners and only rounds on the right at 100%.
    val clipPath = Path().apply {
        addRoundRect(
            rect,
            radiusPx, radiusPx,
            Path.Direction.CW
        )
    }

    // The track is the theme color at alpha 64 of 255, roughly a quarter opacity, under a fully
    // opaque fill.
    val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(
            64, // 25% alpha
            Color.red(themeColor),
            Color.green(themeColor),
            Color.blue(themeColor),
        )
    }

    val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = themeColor
    }

    canvas.drawRoundRect(
        rect,
        radiusPx, radiusPx,
        backgroundPaint
    )

    if (clampedProgress > 0) {
        // Example: width 280 px and progress 30 gives a fill 84 px wide.
        val progressWidth = widthPx * clampedProgress / 100f
        // save and restore keep the clip from lasting beyond this fill on the shared canvas.
        canvas.save()
        canvas.clipPath(clipPath)
        canvas.drawRect(
            RectF(0f, 0f, progressWidth, heightPx.toFloat()),
            progressPaint
        )
        canvas.restore()
    }

    rootView.setImageViewBitmap(R.id.progressBackground, bitmap)

    val taskId = taskItem.taskId
    val ownerUserId = taskItem.ownerUserId
    val intent = Intent(context, WidgetProgressTasksClickDispatchActivity::class.java)
    val container = WidgetActionRegistry.withPayload(
        context,
        intent,
        WidgetActionPayload(
            "progress_tasks",
            "progress_tasks_open_task_details",
            taskId,
            globalPosition,
            ownerUserId,
            null,
            null,
            null,
            null,
            2
        )
    )

    setWidgetClickIntent(rootView, R.id.container, container)

    return rootView
}

/**
 * Picks a drawable from the cell's future flag and status and draws it over the whole sizePx
 * square.
 */
fun drawStatusIcon(
    context: Context,
    cell: WidgetCheckInTaskCellItem,
    canvas: Canvas,
    sizePx: Int,
) {
    // Future days use the disabled icon set, and there they have only two looks: Done and
    // Scheduled share one, Skipped and NotScheduled share the other.
    val resId = if (cell.isFuture) {
        when (cell.status) {
            WidgetCheckInTaskCellStatus.Done, WidgetCheckInTaskCellStatus.Scheduled -> {
                R.drawable.ic_widget_loop_task_scheduled_disabled
            }
            WidgetCheckInTaskCellStatus.Skipped, WidgetCheckInTaskCellStatus.NotScheduled -> {
                R.drawable.ic_widget_loop_task_not_scheduled_disabled
            }
        }
    } else {
        // Past and current days show Done and Scheduled with the same icon, while Skipped and
        // NotScheduled each have their own.
        when (cell.status) {
            WidgetCheckInTaskCellStatus.Done, WidgetCheckInTaskCellStatus.Scheduled -> {
                R.drawable.ic_widget_loop_task_scheduled
            }
            WidgetCheckInTaskCellStatus.Skipped -> {
                R.drawable.ic_widget_loop_task_skipped
            }
            WidgetCheckInTaskCellStatus.NotScheduled -> {
                R.drawable.ic_widget_loop_task_not_scheduled
            }
        }
    }

    // If the drawable cannot be loaded, nothing is drawn and the bitmap keeps the layers already
    // on it.
    val drawable = AppCompatResources.getDrawable(context, resId) ?: return
    drawable.setBounds(0, 0, sizePx, sizePx)
    drawable.draw(canvas)
}

/**
 * Draws a bottom-up fill in the theme color, clipped to a square with 4dp rounded corners; zero or
 * negative progress draws nothing.
 */
fun drawCellProgress(
    canvas: Canvas,
    sizePx: Int,
    progressPercent: Int,
    themeColor: Int,
) {
    if (progressPercent <= 0) return

    val rect = RectF(0f, 0f, sizePx.toFloat(), sizePx.toFloat())
    val cornerRadius = 4f * Resources.getSystem().displayMetrics.density + 0.5f
    val clipPath = Path().apply {
        addRoundRect(
            rect,
            cornerRadius, cornerRadius,
            Path.Direction.CW
        )
    }
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = themeColor
    }
    canvas.save()
    canvas.clipPath(clipPath)
    // Fills the cell from the bottom up to the given percentage
    canvas.drawRect(
        RectF(0f, (100 - progressPercent) / 100f * sizePx.toFloat(), sizePx.toFloat(), sizePx.toFloat()),
        paint,
    )
    canvas.restore()
}

/**
 * Gathers one task's state on targetDate into a TaskStatusFlags. The arguments are positional, so
 * their order must follow that constructor.
 */
fun buildTaskSummary(
    task: DetailTaskTree,
    targetDate: LocalDate,
    startOfWeek: DayOfWeek,
): TaskStatusFlags {
    // Despite its name, this value is the quantity done. It is formatted as a quantity below, and
    // a value of exactly 0.0 is what sets the no-progress flag.
    val progressPercent = task.getQuantityCalculator().getProgressAndNotify(
        targetDate,
        startOfWeek,
        SingletonFactory(7)
    )
    val quantityInfo = task.quantityInfo

    // Text has the form "<progress>/<daily goal> <unit>". The goal part appears only when quantity
    // info exists, and the unit only when that info also has a unit; without quantity info it is
    // just the progress value.
    val progressText = buildString {
        append(com.fenlania.relax.utils.StringUtils.quantityValueToString(progressPercent))
        if (quantityInfo != null) {
            append("/")
            append(com.fenlania.relax.utils.StringUtils.quantityValueToString(quantityInfo.dailyGoal))
        }
        if (quantityInfo != null) {
            val progressUnit = quantityInfo.progressUnit
            if (progressUnit != null) {
                append(" ")
                append(progressUnit)
            }
        }
    }

    return TaskStatusFlags(
        quantityInfo != null,
        task.isDone(),
        task.isQuit(),
        task.isEnabled(),
        task.isRepeating(),
        task.isPastStart(targetDate),
        task.isIncludedOn(targetDate, startOfWeek, SingletonFactory(7)),
        task.isSkipped(targetDate),
        task.isDoneOn(targetDate, startOfWeek, SingletonFactory(7)),
        task.getRatePercent(targetDate, startOfWeek, SingletonFactory(7)),
        progressText,
        progressPercent == 0.0,
        task.getCountOn(targetDate),
        task.loopInfo?.getFrequencyTimes() ?: 0,
    )
}

/**
 * The raw continuation goes to ObjectEquality.coroutineContextOf, which either returns the context
 * directly or returns the suspended marker and resumes the continuation later.
 */
suspend fun RoomDatabase.selectContext(
    awaitTransaction: Boolean
): CoroutineContext {
    return suspendCoroutineUninterceptedOrReturn { ObjectEquality.coroutineContextOf(this, awaitTransaction, it) }
}

/**
 * Counts whole months from start to end and is negative when end is before start; for example,
 * January to March of the same year gives 2.
 */
fun monthsBetween(start: YearMonth, end: YearMonth): Int {
    return ChronoUnit.MONTHS.between(start, end).toInt()
}

/**
 * Looks only at the toolbar's direct children, so text views nested deeper are not found.
 * TextUtils.equals compares contents and treats two nulls as equal.
 */
fun MaterialToolbar.findTextViewsWithText(text: CharSequence): ArrayList<TextView> {
    val potentialViews = ArrayList<TextView>()
    for (i in 0..<childCount) {
        val currentChild = getChildAt(i)

        // Check if the child is a TextView with the text we are looking for
        if (currentChild is TextView) {
            if (TextUtils.equals(currentChild.text, text)) {
                potentialViews.add(currentChild)
            }
        }
    }
    return potentialViews
}

/**
 * With attachToRoot false, the view gets layout params suited to this LinearLayout but is not
 * added to it; the caller must add it.
 */
fun LinearLayout.inflateView(layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

/**
 * Joins the jobs one after another in list order and returns once the last has finished. join also
 * starts a job that was created lazily and not yet started.
 */
suspend fun runSequentially(jobs: List<Job>) {
    for (job in jobs) {
        job.join()
    }
}

/**
 * Passes the block on to Room's transaction runner as a plain suspend lambda and returns whatever
 * it produces.
 */
suspend fun performInTransactionSuspending(block: DatabaseBlock, db: RoomDatabase): Any? {
    return androidx.room.util.performInTransactionSuspending(db, block as suspend () -> Any?)
}

/**
 * Forwards the read-only and in-transaction flags unchanged to Room's performSuspending.
 */
suspend fun performSuspending(
    block: DatabaseBlock,
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean
): Any? {
    return androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)
}

/**
 * Renders the month-task widget for every id in the request, but only when the refresh reason
 * forces it, the snapshot differs from the last one rendered, or the request is forced.
 */
fun updateMonthWidget(context: Context, state: WidgetRenderInput, request: WidgetRequest) {
    val widgetIds = request.appWidgetIds.toIntArray()

    val proSnapshot = ProOverlaySnapshot(
        state.subscription.isPro,
        state.subscription.source,
    )
    val monthWidgetStateSnapshot = WidgetWeekTasksUpdateSnapshot(
        state.ownerUserId,
        state.todoDetailGoals,
        proSnapshot,
        state.date,
        state.startOfWeek,
        state.language,
    )
    // The snapshot covers owner, goals, pro state, date, week start and language, so a change to
    // any of these causes a redraw.
    val previousSnapshot = WidgetMonthTasks.lastSnapshot
    val forced = request.isForced()

    if (RefreshReasons.forcesRender(state.reason) || !ObjectEquality.equalsNullSafe(previousSnapshot, monthWidgetStateSnapshot) || forced) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        if (widgetIds.isEmpty()) return
        // An empty id list or an outdated owner epoch returns before lastSnapshot is touched, so
        // the stored snapshot stays as it was.
        if (!WidgetRefreshEpoch.isCurrentEpoch(context, state.ownerEpoch)) return

        // Cleared before drawing, so if drawing throws partway through, the next call sees a
        // mismatch and renders again.
        WidgetMonthTasks.lastSnapshot = null

        val today = state.date
        val startOfWeek = state.startOfWeek
        val monthFirstDay = today.withDayOfMonth(1)
        val monthLastDay = today.withDayOfMonth(today.lengthOfMonth())
        // The grid is stretched to whole weeks. If the month starts on a Wednesday and weeks start
        // on Monday, the grid starts on the Monday before; DayOfWeek.plus wraps, so Monday plus 6
        // is Sunday, and that is the last column.
        val gridStartDate = monthFirstDay.with(TemporalAdjusters.previousOrSame(startOfWeek))
        val gridEndDate = monthLastDay.with(TemporalAdjusters.nextOrSame(startOfWeek.plus(6L)))

        val data = MonthGridBuilder.build(today, startOfWeek, state.todoDetailGoals, gridStartDate, gridEndDate)
        val daysOfWeekStart = data.startOfWeek
        val anchorDate = data.focusedDate

        for (widgetId in widgetIds) {
            val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId)
            val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

            // Following the platform's widget option convention, portrait size is minimum width by
            // maximum height and landscape is maximum width by minimum height.
            val minWidth = if (isPortrait) {
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, /* defaultValue = */ 0)
            } else {
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, /* defaultValue = */ 0)
            }
            val maxHeight = if (isPortrait) {
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, /* defaultValue = */ 0)
            } else {
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, /* defaultValue = */ 0)
            }
            // Only the height is used for layout; a missing option (0) falls back to 250 below.
            val widgetHeight = Pair(minWidth, maxHeight).second

            val daysMap = data.daysByDate
            val monthFrame = MonthLayout.layoutMonth(anchorDate, daysOfWeekStart)
            val yearMonth = monthFrame.yearMonth
            val weeks = monthFrame.weeks as List<List<CalendarWidgetDayPlan>>

            // Slots a week row needs: highest task slot used on any of its days, at most four
            val rowsWithVisibleEvents = weeks.map { week ->
                week.maxOf { day ->
                    ((daysMap[day.date]?.tasks ?: emptyList()).maxOfOrNull { it.slotIndex } ?: -1) + 1
                }.coerceAtMost(4)
            }

            val weekCount = weeks.size
            // Fixed overhead is 12 + 28 + 18 plus 19 per week row, and each task slot takes 12.
            // For height 250 and 5 weeks: 250 - 153 = 97, and 97 / 12 gives 8 slots.
            val spaceForSlots = ((widgetHeight.takeIf { it > 0 } ?: 250) -
                listOf(12, 28, 18, weekCount * 19, 0).sum()).coerceAtLeast(0)
            val availableSlots = spaceForSlots / 12

            // This counts rows that need at least one slot, not tasks, because each such row gets
            // one slot before any extras are shared out.
            val totalVisibleTasks = rowsWithVisibleEvents
                .count { it > 0 } // only rows with visible events

            val proportional = when {
                rowsWithVisibleEvents.isEmpty() ->
                    WidgetProportional(emptyList(), false)
                totalVisibleTasks == 0 ->
                    WidgetProportional(
                        MutableList(rowsWithVisibleEvents.size) { 0 },
                        false
                    )
                // Example: needs [2,4,0,1,3] with 8 slots first give [1,1,0,1,1] with 4 left over.
                // Round one adds to rows 1, 4 and 0 (largest need first), giving [2,2,0,1,2] with
                // 1 left; round two gives it to row 1, for [2,3,0,1,2].
                availableSlots >= totalVisibleTasks -> {
                    val rawVisibleTasks = rowsWithVisibleEvents.map { it.coerceIn(0, 4) }
                    val allocatedTasks = ArrayList(
                        rawVisibleTasks.map { rawCount ->
                            if (rawCount > 0) minOf(rawCount, 1).coerceAtLeast(1) else 0
                        }
                    )

                    var remainingToDistribute = (availableSlots - allocatedTasks.sum()).coerceAtLeast(0)

                    // Hand out the remaining slots one per round until none are left or no row wants more
                    while (remainingToDistribute > 0) {
                        val candidates = allocatedTasks.indices.filter { index ->
                            allocatedTasks[index] < rawVisibleTasks[index] && allocatedTasks[index] < 4
                        }
                        var anyAllocated = false
                        for (index in candidates.sortedWith(compareByDescending<Int> { rawVisibleTasks[it] }.thenBy { it })) {
                            // Once the slots run out the loop only skips the remaining candidates,
                            // and anyAllocated stays true for this round.
                            if (remainingToDistribute <= 0) continue
                            allocatedTasks[index] = allocatedTasks[index] + 1
                            remainingToDistribute--
                            anyAllocated = true
                        }
                        // When every row already has what it needs, a round adds nothing, so this
                        // break ends the loop even though spare slots remain.
                        if (!anyAllocated) break
                    }

                    WidgetProportional(
                        allocatedTasks,
                        false
                    )
                }
                else ->
                    WidgetProportional(
                        MutableList(rowsWithVisibleEvents.size) { 0 },
                        true
                    )
            }
            val dailyVisibleEvents = proportional.dailyVisibleEventsRaw

            val dailyVisibleEventsHeights = if (dailyVisibleEvents.isEmpty()) {
                emptyList()
            } else {
                // 58 is the 12 + 28 + 18 header overhead. Each row's base height is 19 plus 12 per
                // slot, and any leftover is spread evenly, with the first rows taking the
                // remainder. With 250, [2,3,0,1,2] gives bases summing to 191, so 1 is left over
                // and only row 0 grows, from 43 to 44.
                val heightToDistribute = ((widgetHeight.takeIf { it > 0 } ?: 250) - 58).coerceAtLeast(0)
                val baseHeights = dailyVisibleEvents.map { it.coerceIn(0, 4) * 12 + 19 }
                val extraHeight = (heightToDistribute - baseHeights.sum()).coerceAtLeast(0)

                val eachRow = extraHeight / dailyVisibleEvents.size
                val rest = extraHeight % dailyVisibleEvents.size

                baseHeights.mapIndexed { index: Int, height: Int ->
                    height + eachRow + if (index < rest) 1 else 0
                }
            }

            // Turns each week into a MonthTasksWidgetWeekPlan: slot count, row height, the
            // matching row layout, the limited flag, and one day plan per date.
            val remoteMonthWeeks = weeks.mapIndexed { rowIndex, week ->
                val slots = dailyVisibleEvents[rowIndex]
                val rowHeight = dailyVisibleEventsHeights[rowIndex]
                val slotCount = when (slots.coerceIn(0, 4)) {
                    0 -> SlotCount.Slots0
                    1 -> SlotCount.Slots1
                    2 -> SlotCount.Slots2
                    3 -> SlotCount.Slots3
                    else -> SlotCount.Slots4
                }
                val days = week.map { day ->
                    val date = day.date
                    val tasksForDay = daysMap[date]?.tasks ?: emptyList()
                    val taskCount = DecompiledHelpers.nextIndex(tasksForDay)
                    val isCurrentMonth = ObjectEquality.equalsNullSafe(YearMonth.from(date), yearMonth)
                    val isToday = ObjectEquality.equalsNullSafe(date, anchorDate)
                    // Each day's visible rows are built from the week's slot count, so the
                    // allotted slots limit how many of a day's tasks show in its cell.
                    val segments = DecompiledHelpers.buildTimeline(slots, tasksForDay)
                    CalendarWidgetDayPlan(date, isCurrentMonth, isToday, taskCount, segments)
                }
                MonthTasksWidgetWeekPlan(rowIndex, slots, rowHeight, slotCount, proportional.isLimitedUnspaced, ArrayList(days))
            }

            val packageName = context.packageName
            val rootViewWidgetMonthTasks = RemoteViews(packageName, R.layout.widget_month_tasks)
            val openIntent = TaskTimerWidgetHelper.buildMonthCalendarIntent(context, anchorDate)
            // Plain assignment replaces any flags that buildMonthCalendarIntent set.
            openIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            val rootPI = WidgetCalendarUtils.getWidgetActivity(context, openIntent, "month_tasks", "root")
            rootViewWidgetMonthTasks.setOnClickPendingIntent(R.id.widgetRoot, rootPI)

            // Month title in the first configured locale
            val languageTag = context.resources.configuration.locales[0].toLanguageTag()
            rootViewWidgetMonthTasks.setTextViewText(R.id.month, DateTimeUtils.formatMonthAbbrev(languageTag, anchorDate))

            // Populate day-of-week headers
            (monthFrame.weekdayOrder as List<DayOfWeek>).forEachIndexed { col, dow ->
                val parent = MonthTasksViews.weekdayHeaderIds[col]
                rootViewWidgetMonthTasks.removeAllViews(parent)
                val headerView = RemoteViews(
                    context.packageName,
                    R.layout.widget_month_tasks_weekday_header_item
                )
                headerView.setTextViewText(R.id.dayOfWeek, com.fenlania.relax.utils.StringUtils.getWeekDaySimpleText(context.resources, dow))
                if (dow == DayOfWeek.SUNDAY || dow == DayOfWeek.SATURDAY) {
                    headerView.setTextColor(R.id.dayOfWeek, Color.parseColor("#8c8c8c"))
                }
                rootViewWidgetMonthTasks.addView(parent, headerView)
            }

            // Rebuild week rows container
            rootViewWidgetMonthTasks.removeAllViews(R.id.weekRows)

            remoteMonthWeeks.forEach { week ->
                val weekRow = RemoteViews(context.packageName, when (week.layout) {
                    SlotCount.Slots0 -> R.layout.widget_month_tasks_week_row_slots_0
                    SlotCount.Slots1 -> R.layout.widget_month_tasks_week_row_slots_1
                    SlotCount.Slots2 -> R.layout.widget_month_tasks_week_row_slots_2
                    SlotCount.Slots3 -> R.layout.widget_month_tasks_week_row_slots_3
                    SlotCount.Slots4 -> R.layout.widget_month_tasks_week_row_slots_4
                })
                // A row height can only be set from code on API 31 and up. On older devices each
                // row keeps the height given by its slot layout.
                if (Build.VERSION.SDK_INT >= 31) {
                    RemoteViewsCompat31.setRowHeight(weekRow, week.rowHeightDp)
                }
                (week.days as List<CalendarWidgetDayPlan>).forEachIndexed { col, dayCell ->
                    val parent = MonthTasksViews.dayCellContainerIds[col]
                    val cell = RemoteViews(context.packageName, R.layout.widget_month_tasks_day_cell)
                    val date = dayCell.date
                    cell.setTextViewText(R.id.date, date.dayOfMonth.toString())
                    // Reset overflow badge defaults
                    cell.setViewVisibility(R.id.overflowBadge, View.GONE)
                    // Today is shown as white text on the current-date background. Other days are
                    // greyed when outside the focused month or on a weekend, and otherwise keep
                    // the layout's color.
                    if (dayCell.isToday) {
                        cell.setTextColor(R.id.date, 0xFFFFFFFF.toInt())
                        cell.setInt(R.id.date, "setBackgroundResource", R.drawable.widget_calendar_current_date_background)
                    } else {
                        if (!dayCell.inFocusedMonth || date.dayOfWeek == DayOfWeek.SUNDAY || date.dayOfWeek == DayOfWeek.SATURDAY) {
                            cell.setTextColor(R.id.date, Color.parseColor("#8c8c8c"))
                        }
                    }
                    cell.removeAllViews(R.id.tasksContainer)
                    // Task rows become coloured bars; empty segments become blank bars that keep
                    // slots aligned; MoreItem becomes a bar with the hidden row count. A
                    // SegmentPlaceholder adds no bar and shows the overflow badge instead, capped
                    // at "9+".
                    for (spec in dayCell.visibleRows as List<DaySlotRow>) {
                        when (spec) {
                            is Task2 -> {
                                val task = spec.payload
                                val child = MonthTasksViews.createTaskBar(
                                    context, task.title, task.status, task.themeColorArgb, 0
                                )
                                cell.addView(R.id.tasksContainer, child)
                            }
                            is EmptySegmentItem -> {
                                val child = MonthTasksViews.createTaskBar(context, null, null, null, 0)
                                cell.addView(R.id.tasksContainer, child)
                            }
                            is MoreItem -> {
                                val child = MonthTasksViews.createTaskBar(context, null, null, null, spec.hiddenSlotRows)
                                cell.addView(R.id.tasksContainer, child)
                            }
                            is SegmentPlaceholder -> {
                                cell.setViewVisibility(R.id.overflowBadge, View.VISIBLE)
                                val count = spec.count
                                cell.setTextViewText(R.id.overflowBadge, if (count >= 9) "9+" else "$count+")
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // The day container is cleared before the new cell is added, so each column
                    // holds exactly one cell.
                    weekRow.removeAllViews(parent)
                    weekRow.addView(parent, cell)
                }
                rootViewWidgetMonthTasks.addView(R.id.weekRows, weekRow)
            }

            // The pro overlay is applied to each widget's tree before it is pushed, tagged with
            // the widget id.
            RelaxUtils.applyProOverlay(context, rootViewWidgetMonthTasks, state.subscription, "month_tasks", widgetId.toString())
            appWidgetManager.updateAppWidget(widgetId, rootViewWidgetMonthTasks)
        }
        // Forced renders do not store their snapshot, so lastSnapshot stays null and the next
        // unforced update renders as well.
        if (!request.isForced()) {
            WidgetMonthTasks.lastSnapshot = monthWidgetStateSnapshot
        }
    }
}

/**
 * Reads filesDir, and if it is null waits 100 ms on the calling thread and reads it once more. A
 * second null throws IllegalStateException rather than returning null.
 */
val Context.filesDirSafe: File
    get() {
        val dir = filesDir
        if (dir == null) {
            // The files dir can be briefly unavailable; retry once after a short pause
            SystemClock.sleep(100L)
            return filesDir ?: error("getFilesDir returned null twice.")
        }
        return dir
    }
