/*
 * Decides whether a user may add another goal, task, quantity log or time log, given their pro
 * status and current count, and shows a dialog when they may not. Each public check asks a private
 * function to map the count to a CountCheckResult and returns true only for NOT_REACH_LIMIT. At a
 * pro limit it shows an alert with an OK button; at a free limit it opens the upgrade bottom
 * sheet. Quantity and time logs have no pro cap, so those checks block free users only. Callers
 * should go ahead only when the result is true.
 */
package com.fenlania.relax.utils

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.fenlania.relax.R
import com.fenlania.relax.component.ProUpgradeBottomSheetDialog
import com.fenlania.relax.component.alert_dialog.AlertDialog
import com.fenlania.relax.data.db.type.TaskLoopType

object ProLimitedUtils {
    /**
     * Counts are compared with >=, so a free user who already holds 3 goals is refused a fourth.
     */
    const val NON_PRO_GOAL_COUNT_LIMIT = 3
    const val NON_PRO_TASK_COUNT_PER_GOAL_LIMIT = 20
    const val NON_PRO_TIME_LOG_COUNT_LIMIT = 20
    const val NON_PRO_TASK_QUANTITY_LOG_COUNT_LIMIT = 50

    /**
     * Pro caps, also passed into the alert text as the number shown to the user.
     */
    const val PRO_GOAL_COUNT_LIMIT = 9999
    const val PRO_TASK_COUNT_PER_GOAL_LIMIT = 9999

    val PRO_ONLY_TASK_LOOP_TYPES = listOf(
        TaskLoopType.EveryX,
        TaskLoopType.Ebbinghaus,
        TaskLoopType.CustomFrequency
    )

    /**
     * Result of a count check; which of the two reach-limit values comes back decides whether the
     * alert or the upgrade sheet appears.
     */
    private enum class CountCheckResult {
        PRO_REACH_LIMIT,
        NON_PRO_REACH_LIMIT,
        NOT_REACH_LIMIT,
    }

    fun checkTaskCountAndShowDialogIfNecessary(
        context: Context,
        fragmentManager: FragmentManager,
        isPro: Boolean,
        taskCount: Int
    ): Boolean {
        // Example: with isPro false, taskCount 20 gives NON_PRO_REACH_LIMIT, which opens the
        // upgrade sheet and returns false, while taskCount 19 returns true.
        when (checkTaskCount(isPro, taskCount)) {
            CountCheckResult.PRO_REACH_LIMIT -> {
                val dialog = AlertDialog(context)
                dialog.setText(context.getString(R.string.reach_task_count_per_goal_limit_tips, PRO_TASK_COUNT_PER_GOAL_LIMIT), null)
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, null, null)
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok)) { _, _ ->
                    dialog.dismiss()
                }
                dialog.setButtonColor(DialogInterface.BUTTON_POSITIVE, context.getColor(R.color.blue))
                dialog.show()

                return false
            }
            CountCheckResult.NON_PRO_REACH_LIMIT -> {
                ProUpgradeBottomSheetDialog.open(fragmentManager, context.getString(R.string.non_pro_task_count_limit_tips))
                return false
            }
            CountCheckResult.NOT_REACH_LIMIT -> {
                return true
            }
        }
    }

    /**
     * Pro status is tested first, so the 9999 cap rather than 20 applies whenever isPro is true.
     */
    private fun checkTaskCount(
        isPro: Boolean,
        taskCount: Int
    ): CountCheckResult {
        return if (isPro) {
            if (taskCount >= PRO_TASK_COUNT_PER_GOAL_LIMIT) CountCheckResult.PRO_REACH_LIMIT
            else CountCheckResult.NOT_REACH_LIMIT
        } else {
            if (taskCount >= NON_PRO_TASK_COUNT_PER_GOAL_LIMIT) CountCheckResult.NON_PRO_REACH_LIMIT
            else CountCheckResult.NOT_REACH_LIMIT
        }
    }

    fun checkGoalCountAndShowDialogIfNecessary(
        context: Context,
        fragmentManager: FragmentManager,
        isPro: Boolean,
        goalCount: Int
    ): Boolean {
        // Example: isPro true with goalCount 9999 shows the alert with 9999 in its text and
        // returns false.
        when (checkGoalCount(isPro, goalCount)) {
            CountCheckResult.PRO_REACH_LIMIT -> {
                val dialog = AlertDialog(context)
                dialog.setText(context.getString(R.string.reach_goal_count_limit_tips,  PRO_GOAL_COUNT_LIMIT), null)
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, null, null)
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok)) { _, _ ->
                    dialog.dismiss()
                }
                dialog.setButtonColor(DialogInterface.BUTTON_POSITIVE, context.getColor(R.color.blue))
                dialog.show()

                return false
            }
            CountCheckResult.NON_PRO_REACH_LIMIT -> {
                ProUpgradeBottomSheetDialog.open(fragmentManager, context.getString(R.string.non_pro_goal_count_limit_tips))
                return false
            }
            CountCheckResult.NOT_REACH_LIMIT -> {
                return true
            }
        }
    }

    private fun checkGoalCount(isPro: Boolean, goalsCount: Int): CountCheckResult {
        return if (isPro) {
            if (goalsCount >= PRO_GOAL_COUNT_LIMIT) CountCheckResult.PRO_REACH_LIMIT
            else CountCheckResult.NOT_REACH_LIMIT
        } else {
            if (goalsCount >= NON_PRO_GOAL_COUNT_LIMIT) CountCheckResult.NON_PRO_REACH_LIMIT
            else CountCheckResult.NOT_REACH_LIMIT
        }
    }

    fun checkTaskQuantityLogCountAndShowDialogIfNecessary(
        context: Context,
        fragmentManager: FragmentManager,
        isPro: Boolean,
        quantityLogCount: Int
    ): Boolean {
        // Only NON_PRO_REACH_LIMIT can come back here, because the pro branch always yields
        // NOT_REACH_LIMIT; any other value lets the caller go ahead.
        when (checkTaskQuantityLogCount(isPro, quantityLogCount)) {
            CountCheckResult.NON_PRO_REACH_LIMIT -> {
                ProUpgradeBottomSheetDialog.open(fragmentManager, context.getString(R.string.non_pro_quantity_task_count_limit_tips))
                return false
            }
            else -> return true
        }
    }

    private fun checkTaskQuantityLogCount(
        isPro: Boolean,
        quantityLogCount: Int
    ): CountCheckResult {
        // Pro users have no quantity-log cap; free users are blocked once they already have 50
        // logs.
        return if (isPro) {
            CountCheckResult.NOT_REACH_LIMIT
        } else {
            if (quantityLogCount >= NON_PRO_TASK_QUANTITY_LOG_COUNT_LIMIT) CountCheckResult.NON_PRO_REACH_LIMIT
            else CountCheckResult.NOT_REACH_LIMIT
        }
    }

    fun checkTimeLogCountAndShowDialogIfNecessary(
        context: Context,
        fragmentManager: FragmentManager,
        isPro: Boolean,
        timeLogCount: Int
    ): Boolean {
        when (checkTimeLogCount(isPro, timeLogCount)) {
            CountCheckResult.NON_PRO_REACH_LIMIT -> {
                ProUpgradeBottomSheetDialog.open(fragmentManager, context.getString(R.string.non_pro_time_log_count_limit_tips))
                return false
            }
            else -> return true
        }
    }

    private fun checkTimeLogCount(
        isPro: Boolean,
        timerLogCount: Int
    ): CountCheckResult {
        // Pro users have no time-log cap; free users are blocked once they already have 20 logs.
        return if (isPro) {
            CountCheckResult.NOT_REACH_LIMIT
        } else {
            if (timerLogCount >= NON_PRO_TIME_LOG_COUNT_LIMIT) CountCheckResult.NON_PRO_REACH_LIMIT
            else CountCheckResult.NOT_REACH_LIMIT
        }
    }
}
