/*
 * Builds the RemoteViews for a widget that shows one repeating task. It picks a tall or short
 * layout from the widget size and tints the goal's color bar. It then draws one progress bar per
 * day of the current week, with a marker under today, and fills in a status line and the week's
 * check-in rate. Finally it wires the panel to open the task and attaches the caller's intent to
 * the check-in button.
 */
package com.fenlania.relax.widgets.task_detail

import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RemoteViews
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.fenlania.relax.R
import com.fenlania.relax.activity.main.MainActivity
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.math.min
import kotlin.random.Random

object LoopTaskViewUtils {
    /**
     * Progress bar ids for the seven week slots, in order from the first day of the week, indexed
     * in step with TRIANGLE_MAP.
     */
    private val PROGRESS_MAP = listOf(
        R.id.day_1, R.id.day_2, R.id.day_3, R.id.day_4,
        R.id.day_5, R.id.day_6, R.id.day_7
    )

    /**
     * Today-marker ids, one per slot, sharing their indices with PROGRESS_MAP.
     */
    private val TRIANGLE_MAP = listOf(
        R.id.day_1_triangle, R.id.day_2_triangle, R.id.day_3_triangle, R.id.day_4_triangle,
        R.id.day_5_triangle, R.id.day_6_triangle, R.id.day_7_triangle
    )

    /**
     * The week start and check-in intent come from the caller; the intent is attached unchanged to
     * the check-in button.
     */
    fun updateLoopTaskDetail(
        context: Context,
        appWidgetId: Int,
        today: LocalDate,
        detailGoal: DetailGoal,
        detailTaskTree: DetailTaskTree,
        startOfWeek: DayOfWeek,
        checkInPendingIntent: PendingIntent
    ): RemoteViews {
        val sizeProvider = WidgetSizeProvider(context)
        val (width, height) = sizeProvider.getWidgetsSize(appWidgetId)
        // The smaller reported dimension decides the layout: at 130 or more the tall layout is
        // used, so a 250 by 110 widget gets the short one.
        val rows = min(width, height)

        val views = RemoteViews(
            context.packageName,
            if (rows >= 130) R.layout.widget_task_detail_loop
            else R.layout.widget_task_detail_loop_short
        )

        // Both bounds belong to the week containing today under the chosen start day, and are
        // reused for the daily bars and for the check-in rate.
        val (loopTaskStart: LocalDate, loopTaskEnd: LocalDate) =
            DateUtils.getStartOfTheWeek(today, startOfWeek) to DateUtils.getEndOfTheWeek(today, startOfWeek)

        // Missing loop info counts as a frequency of zero, which the progress and status code
        // below handle as a separate case.
        val frequencyTimes = detailTaskTree.taskLoopInfo?.frequencyTimes ?: 0

        // Theme color
        val backgroundDrawable = AppCompatResources.getDrawable(
            context,
            R.drawable.theme_color_bar_background
        )
        // When the drawable resource is unavailable, a null bitmap is set and the color bar stays
        // empty; otherwise the drawable is recolored with the goal color and rendered at 4 by 15
        // dp.
        val backgroundBitmap = if (backgroundDrawable != null) {
            UiUtils.setDrawableColor(
                backgroundDrawable as GradientDrawable,
                detailGoal.goal.themeColor
            )
            backgroundDrawable.toBitmap(
                DimenUtils.dp2px(4).toInt(),
                DimenUtils.dp2px(15).toInt()
            )
        } else {
            null
        }
        views.setImageViewBitmap(R.id.taskThemeColorView, backgroundBitmap)

        // Title
        views.setTextViewText(
            R.id.taskTitle,
            StringUtils.getTitleText(context.resources, detailTaskTree.task.title)
        )

        // Progress of a week
        DateUtils.forEachDateBetween(loopTaskStart, loopTaskEnd) { date ->
            val no = DateUtils.getDaysCountBetween(loopTaskStart, date) - 1
            // Subtracting one turns the day count into a zero-based slot index, which relies on
            // the week spanning no more than the seven dates both id lists hold.
            val dayId = PROGRESS_MAP[no]
            val triangleId = TRIANGLE_MAP[no]

            val checkInTimes = detailTaskTree.getLoopNonQuantityTaskCheckInTimesAtDate(date)
            // With a frequency of zero, any check-in fills the bar. Otherwise the share is
            // clamped, so 2 of 3 check-ins gives 0.666 and a bar at 66, while 4 of 3 stays at 100.
            val progress = if (frequencyTimes == 0) {
                if (checkInTimes > 0) 1.0 else 0.0
            } else {
                (checkInTimes.toDouble() / frequencyTimes).coerceIn(0.0, 1.0)
            }

            views.setProgressBar(dayId, 100, (progress * 100).toInt(), false)
            // Only today's slot shows its triangle, and every other slot is hidden, so markers
            // from an earlier render are cleared.
            views.setViewVisibility(triangleId, if (date != today) View.GONE else View.VISIBLE)
        }

        // Status text
        if (!detailTaskTree.isScheduledAtDate(today, startOfWeek)) {
            views.setTextViewText(R.id.taskStatus, context.getString(R.string.no_plan_today))
        } else if (detailTaskTree.isLoopTaskSkippedAtDate(today)) {
            views.setTextViewText(R.id.taskStatus, context.getString(R.string.skipped_today))
        } else if (detailTaskTree.isLoopTaskDoneAtDate(today)) {
            views.setTextViewText(R.id.taskStatus, context.getString(R.string.completed_today))
        } else {
            // A partial count shows as, for example, 2/3; with no loop info, the denominator
            // prints as 0.
            val checkInTimesToday = detailTaskTree.getLoopNonQuantityTaskCheckInTimesAtDate(today)
            if (checkInTimesToday == 0) {
                views.setTextViewText(R.id.taskStatus, context.getString(R.string.to_be_completed_today))
            } else {
                views.setTextViewText(
                    R.id.taskStatus,
                    context.getString(
                        R.string.x_completed_today,
                        "$checkInTimesToday/$frequencyTimes"
                    )
                )
            }
        }

        // Check in Rate
        views.setTextViewText(
            R.id.checkInRate,
            "${
                detailTaskTree.getLoopTaskCheckInRatePercentage(
                    startOfWeek,
                    loopTaskStart to loopTaskEnd
                ).toInt()
            }%"
        )

        // A random request code makes it unlikely that this PendingIntent matches one built for
        // another widget, which FLAG_UPDATE_CURRENT would otherwise overwrite with the newer date
        // and task.
        val requestCode = Random.nextInt()
        views.setOnClickPendingIntent(
            R.id.taskPanel,
            PendingIntent.getActivity(
                context,
                requestCode,
                MainActivity.getIntentToTasksWeekCalendarThenOpenTaskDetails(
                    context, today, detailTaskTree.task.id
                ),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // Check in button
        views.setOnClickPendingIntent(
            R.id.checkInButton,
            checkInPendingIntent
        )
        return views
    }
}
