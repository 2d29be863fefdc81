/*
 * Fills a statistics summary card. setData totals the done goals across the monthly counts, turns
 * the summed daily focus seconds into hours and minutes, and counts check-in days and days with a
 * completion rate of at least one half. The private formatDuration builds the focus-time text with
 * its unit letters shrunk to 16sp.
 */
package com.fenlania.relax.activity.main.statistics.yearly

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenlania.relax.activity.main.statistics.DailySummary
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsYearlySummaryCardBinding
import com.fenlania.relax.utils.DailyTasksProgressUtils
import com.fenlania.relax.utils.DimenUtils

class SummaryCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * Inflating with attachToParent true adds the layout as a child of this FrameLayout, so no
     * separate addView is needed.
     */
    private val binding: ActivityMainFragmentStatisticsYearlySummaryCardBinding = ActivityMainFragmentStatisticsYearlySummaryCardBinding.inflate(LayoutInflater.from(context), this, true)
    
    companion object {
        private fun formatDuration(hours: Int, minutes: Int): SpannableString {
            // Create the string representation
            val formattedString = if (hours != 0) {
                // Hours appear only when non-zero, and minutes are not padded, so 1 hour 5 minutes
                // gives "1h5m" and 0 hours 0 minutes gives "0m".
                listOf("${hours}h", "${minutes}m").joinToString("")
            } else {
                "${minutes}m"
            }
            
            // Create a SpannableString
            val spannableString = SpannableString(formattedString)
            
            // Find index of 'h' and 'm'
            val hIndex = formattedString.indexOf('h')
            val mIndex = formattedString.indexOf('m')
            // Both unit letters get this absolute pixel size, converted from 16sp, while the
            // digits keep the TextView's own size.
            val fontSize = DimenUtils.sp2px(16F).toInt()
            
            // Apply style to 'h' if it exists
            if (hIndex != -1) {
                spannableString.setSpan(
                    AbsoluteSizeSpan(fontSize),
                    hIndex,
                    hIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            
            // Apply style to 'm' if it exists
            if (mIndex != -1) {
                spannableString.setSpan(
                    AbsoluteSizeSpan(fontSize),
                    mIndex,
                    mIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            
            return spannableString
        }
    }
    
    fun setData(summaryData: SummaryData) {
        // An empty monthly list sums to 0.
        val monthlyDoneGoalsCount = summaryData.monthlyDoneGoalsCount.sum()
        val dailySummaryList = summaryData.dailySummaryList
        binding.doneGoalsCount.text = monthlyDoneGoalsCount.toString()
        // This sums seconds. For example, 7530 s gives h = 2 and m = (7530 - 7200) / 60 = 5, shown
        // as "2h5m", and leftover seconds are dropped.
        val totalMinutes = dailySummaryList.sumOf { it.timingTotalSeconds }
        val h = totalMinutes / 3600
        val m = (totalMinutes - h * 3600) / 60
        binding.totalFocusTime.text = formatDuration(h, m)
        // A day counts as checked in only when its done list is non-null and non-empty.
        binding.checkInDaysCount.text = StringBuilder().append(dailySummaryList.count { !it.doneTaskTreeNodes.isNullOrEmpty() }).append('d').toString()
        // Null task lists count as size 0 before the rate is computed, and only days with a rate
        // of 0.5 or more are counted.
        binding.checkInRateOver50DaysCount.text = StringBuilder().append(dailySummaryList.map {
            DailyTasksProgressUtils.getCompletionRate(
                it.doneTaskTreeNodes?.size ?: 0,
                it.todoTaskTreeNodes?.size ?: 0
            )
        }.count { it >= 0.5 }).append("d").toString()
    }
}
