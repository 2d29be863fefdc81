package com.fenlania.relax.activity.main.statistics.summary_card

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.fenlania.relax.activity.main.statistics.DailySummary
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsSummaryCardBinding
import com.fenlania.relax.utils.DailyTasksProgressUtils
import com.fenlania.relax.utils.DimenUtils

import java.time.LocalDate

class SummaryCard : FrameLayout {
    private val binding: ActivityMainFragmentStatisticsSummaryCardBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Passing this with attach set to true adds the inflated layout as this view's child, so
        // binding is ready before setData can touch it.
        binding = ActivityMainFragmentStatisticsSummaryCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setData(dailySummaryList: List<DailySummary>) {
        val totalCompletedTasks = dailySummaryList.sumOf { it.doneTaskTreeNodes?.size ?: 0 }
        binding.doneTasksCount.text = totalCompletedTasks.toString()

        val totalSkippedTasks = dailySummaryList.sumOf { it.skippedTaskTreeNodes?.size ?: 0 }
        binding.skippedTasksCount.text = totalSkippedTasks.toString()

        // Non-loop tasks are counted once per distinct task, loop tasks once per day
        val totalTodoTasks = dailySummaryList.flatMap { elem ->
            elem.todoTaskTreeNodes?.filter {
                // Example: two days that both list non-loop task 7 and each list one loop task
                // give 1 distinct id plus 2 loop entries, so the card shows 3.
                !it.isLoopTask
            } ?: emptyList()
        }.map { it.task.id }.toSet().size +
                dailySummaryList.sumOf { it.todoTaskTreeNodes?.count { it.isLoopTask } ?: 0 }
        binding.todoTasksCount.text = totalTodoTasks.toString()

        val today = LocalDate.now()
        // Days after today are dropped, and each remaining day weighs equally in the mean however
        // many tasks it holds. If no day is left, average() gives NaN, which toInt() turns into 0,
        // so the card shows 0%.
        val totalCompletionRate = dailySummaryList
            .filter { it.date <= today }
            .map {
                val completedCount = (it.doneTaskTreeNodes ?: emptyList()).size
                val todoCount = (it.todoTaskTreeNodes ?: emptyList()).size

                DailyTasksProgressUtils.getCompletionRate(
                    completedCount,
                    todoCount
                )
            }.average().times(100).toInt()

        binding.completionRate.text = formatCompletionRate(totalCompletionRate)

        val totalFocusTimeInSeconds = dailySummaryList
            .sumOf { it.timingTotalSeconds }

        // Example: 3725 seconds gives 1 hour, 125 remaining seconds and 2 minutes; leftover
        // seconds below a full minute are dropped.
        val focusHours = totalFocusTimeInSeconds / 3600
        val focusRemainingSeconds = totalFocusTimeInSeconds - 3600 * focusHours
        val focusMinutes = focusRemainingSeconds / 60
        binding.totalFocusTime.text = formatDuration(focusHours, focusMinutes)
    }

    companion object {
        /**
         * With zero hours the hour part is left out, so 'h' is not found and only the minute
         * marker gets a span. For example, 1 hour 2 minutes yields 1h2m, with spans at indexes 1
         * and 3.
         */
        private fun formatDuration(hours: Int, minutes: Int): SpannableString {
            val timeSpannableString = SpannableString(
                if (hours != 0) "${hours}h${minutes}m" else "${minutes}m"
            )

            val iHour = timeSpannableString.indexOf('h')
            val iMinute = timeSpannableString.indexOf('m')

            val spanSize = DimenUtils.sp2px(16f).toInt()
            if (iHour != -1) timeSpannableString.setSpan(
                AbsoluteSizeSpan(spanSize),
                iHour,
                iHour + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (iMinute != -1) timeSpannableString.setSpan(
                AbsoluteSizeSpan(spanSize),
                iMinute,
                iMinute + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return timeSpannableString
        }

        /**
         * Both spans cover only the percent sign, so the digits keep whatever size and style the
         * view itself sets.
         */
        private fun formatCompletionRate(completionRate: Int): SpannableString {
            val completionRateSpannableString = SpannableString("$completionRate%")

            val iPercent = completionRateSpannableString.indexOf('%')

            val spanSize = DimenUtils.sp2px(16f).toInt()
            if (iPercent != -1) {
                completionRateSpannableString.setSpan(
                    AbsoluteSizeSpan(spanSize),
                    iPercent,
                    iPercent + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                completionRateSpannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    iPercent,
                    iPercent + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            return completionRateSpannableString
        }
    }
}
