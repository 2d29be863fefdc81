package com.fenlania.relax.utils

import android.content.res.Resources
import com.fenlania.relax.R

object DailyTasksProgressUtils {

    fun getCompletionRateReviewInfo(completionRate: Float, resources: Resources): ReviewInfo {
        val title: String
        val message: String

        // Branches are checked from top to bottom, so each bucket runs from just above the
        // previous threshold up to and including its own. For example, 0.3 skips the 0.0 and 0.2
        // cases and lands in the 0.5 case, and exactly 0.5 lands there too.
        when {
            completionRate.toDouble() == 0.0 -> {
                // 无
                title = "\u2615\uFE0F"
                message = resources.getString(R.string.daily_tasks_completion_rate_review_message_0)
            }
            completionRate.toDouble() <= 0.2 -> {
                // 20%以下
                title = "\uD83D\uDE0C"
                message = resources.getString(R.string.daily_tasks_completion_rate_review_message_below_20)
            }
            completionRate.toDouble() <= 0.5 -> {
                // 50%以下
                title = "\uD83D\uDE0A"
                message = resources.getString(R.string.daily_tasks_completion_rate_review_message_below_40)
            }
            completionRate.toDouble() <= 0.7 -> {
                // 70%以下
                title = "\uD83D\uDE04"
                message = resources.getString(R.string.daily_tasks_completion_rate_review_message_below_60)
            }
            completionRate.toDouble() <= 0.8 -> {
                // 80%以下
                title = "\uD83D\uDE06"
                message = resources.getString(R.string.daily_tasks_completion_rate_review_message_below_80)
            }
            // Rates above 0.8 but below 1 get this case; 1 or any higher value falls to else.
            completionRate < 1 -> {
                // 100%以下
                title = "\uD83E\uDD29"
                message = resources.getString(R.string.daily_tasks_completion_rate_review_message_below_100)
            }
            else -> {
                // 100%
                title = "\uD83E\uDD73"
                message = resources.getString(R.string.daily_tasks_completion_rate_review_message_100)
            }
        }

        return ReviewInfo(title, message)
    }

    fun getCompletionRate(doneTasksCount: Int, todoTasksCount: Int): Float {
        val count = doneTasksCount + todoTasksCount
        // A total of zero tasks returns 0 instead of dividing 0 by 0, which in float math would
        // give NaN.
        return when (count) {
            0 -> {
                // 无任务
                0F
            }
            else -> {
                doneTasksCount.toFloat() / count.toFloat()
            }
        }
    }

}
