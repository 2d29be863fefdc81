/*
 * Builds optional display strings for a task tree: a days-late label and a quantity progress
 * label. Both return null when there is nothing to show.
 */
package com.fenlania.relax.activity.task_details

import android.content.Context
import com.fenlania.relax.R
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.utils.StringUtils
import java.time.LocalDate

object Utils {
    fun getExpireString(context: Context, detailTaskTree: DetailTaskTree): String? {
        val expiredDays = detailTaskTree.expiredDays
        return if (expiredDays != null) {
            // The string resource takes an integer, so expiredDays is converted with toInt before
            // formatting.
            context.getString(R.string.x_days_late, expiredDays.toInt())
        } else {
            null
        }
    }

    fun getQuantityProgressText(context: Context, detailTaskTree: DetailTaskTree): String? {
        val quantityInfo = detailTaskTree.taskQuantityInfo

        // A task that is not a quantity task gets no text, even when it has quantity info.
        if (!detailTaskTree.isQuantityTask) {
            return null
        }

        // Without an end value no progress can be measured, so this case falls through to the null
        // at the end.
        if (quantityInfo?.endValue != null) {
            val startEndText =
                "${StringUtils.quantityValueToString(detailTaskTree.currentQuantityValue)}→${StringUtils.quantityValueToString(quantityInfo.endValue)}"
            // This is the value expected today minus the value reached. For example, for a goal
            // going from 0 to 100 with 40 expected today and 30 reached, the result is 10.
            val estimatedDelay =
                detailTaskTree.getQuantityEstimatedValueAtDate(LocalDate.now()) - detailTaskTree.currentQuantityValue
            // For a rising goal, a positive difference means the value is behind schedule. The
            // example above therefore shows "10" with the delay string, and a negative difference
            // is negated so the shown amount stays positive.
            return if (quantityInfo.endValue > quantityInfo.startValue) {
                if (estimatedDelay > 0.0) {
                    startEndText + context.getString(R.string.comma) + context.getString(
                        R.string.x_delay,
                        StringUtils.quantityValueToString(estimatedDelay)
                    )
                } else if (estimatedDelay < 0.0) {
                    startEndText + context.getString(R.string.comma) + context.getString(
                        R.string.x_in_advance,
                        StringUtils.quantityValueToString(-estimatedDelay)
                    )
                } else {
                    // An exact match with the expected value shows only the current→end range.
                    startEndText
                }
            } else {
                // When the end value is at or below the start, the meaning flips. For example,
                // going from 100 to 0 with 60 expected and 50 reached gives 10, which counts as in
                // advance.
                if (estimatedDelay > 0.0) {
                    startEndText + context.getString(R.string.comma) + context.getString(
                        R.string.x_in_advance, StringUtils.quantityValueToString(estimatedDelay)
                    )
                } else if (estimatedDelay < 0.0) {
                    startEndText + context.getString(R.string.comma) + context.getString(
                        R.string.x_delay,
                        StringUtils.quantityValueToString(-estimatedDelay)
                    )
                } else {
                    startEndText
                }
            }
        }

        return null
    }
}
