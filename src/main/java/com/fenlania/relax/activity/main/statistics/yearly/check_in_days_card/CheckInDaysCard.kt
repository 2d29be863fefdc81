/*
 * Shows a yearly check-in card: a caption with the year and the number of days that had finished
 * tasks, plus a month-by-month heatmap. setData builds the caption through formatCheckInDetails.
 * It then sorts each day's task count into a level relative to the busiest day and passes twelve
 * per-month lists to the layout's heatmap view.
 */
package com.fenlania.relax.activity.main.statistics.yearly.check_in_days_card

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenlania.relax.R
import com.fenlania.relax.activity.main.statistics.DailySummary
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsYearlyCheckInDaysCardBinding
import com.fenlania.relax.utils.DimenUtils

class CheckInDaysCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaches the inflated layout to this FrameLayout at once, so its children exist from
     * construction on.
     */
    private val binding = ActivityMainFragmentStatisticsYearlyCheckInDaysCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setData(dailySummaryList: List<DailySummary>) {
        // An empty list hides the card before first() is reached, since first() throws on an empty
        // list.
        if (dailySummaryList.isEmpty()) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }
        // The top of the scale is the busiest day's count, raised to at least 4. Null task lists
        // count as 0.
        val maxTaskCount =
            (dailySummaryList.maxOfOrNull { it.doneTaskTreeNodes?.size ?: 0 } ?: 0).coerceAtLeast(4)
        // One bucket per month, with index 0 for January. Days are appended in the order the
        // summaries arrive.
        val heatmapData = MutableList(12) { mutableListOf<HeatmapLevel>() }

        // The year comes from the first summary only. A day counts when its done list is non-null
        // and non-empty.
        binding.checkInDetails.text = formatCheckInDetails(
            resources = resources,
            year = dailySummaryList.first().date.year,
            checkInDays = dailySummaryList.count { !it.doneTaskTreeNodes.isNullOrEmpty() }
        )

        dailySummaryList.forEach { summary ->
            val tasks = summary.doneTaskTreeNodes.orEmpty().size
            // The thresholds are quarters of maxTaskCount. With a max of 8: 1 task gives LEVEL_1,
            // 3 gives LEVEL_2, 5 gives LEVEL_3, and 6 or more gives LEVEL_4. At the floor of 4, 1
            // task already lands in LEVEL_2 and 3 tasks in LEVEL_4.
            val level = when {
                tasks == 0 -> HeatmapLevel.EMPTY
                tasks < maxTaskCount / 4f -> HeatmapLevel.LEVEL_1
                tasks < maxTaskCount / 2f -> HeatmapLevel.LEVEL_2
                tasks < (maxTaskCount * 3f / 4f) -> HeatmapLevel.LEVEL_3
                else -> HeatmapLevel.LEVEL_4
            }
            // monthValue is 1-based.
            heatmapData[summary.date.monthValue - 1].add(level)
        }
        binding.heatmap.setData(heatmapData)
    }

    companion object {
        /**
         * 以大号大字体展示打卡天数
         */
        private fun formatCheckInDetails(
            resources: Resources,
            year: Int,
            checkInDays: Int
        ): SpannableString {
            val text = resources.getString(
                R.string.statistics_check_in_days_desc,
                year,
                checkInDays
            )
            val spannableString = SpannableString(text)
            // Takes the last match so that digits inside the year are passed over when the count
            // comes after it. With year 2024 and count 2, the first "2" lies inside the year.
            val startIndex = text.lastIndexOf(checkInDays.toString())
            val textSize = DimenUtils.sp2px(32f).toInt()
            // 添加大字体字号标记
            spannableString.setSpan(
                AbsoluteSizeSpan(textSize),
                startIndex,
                startIndex + checkInDays.toString().length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 添加粗体样式标记
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                startIndex + checkInDays.toString().length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Adds the blue colour over the same range as the size and bold spans.
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.blue)),
                startIndex,
                startIndex + checkInDays.toString().length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return spannableString
        }
    }
}
