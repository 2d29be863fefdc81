/*
 * Applies a daily target picked in the quantity settings by copying the quantity info with that
 * target and the AfterReachDailyGoal strategy, then logs an analytics event.
 */
package com.fenlania.relax.activity.create_edit_task

import com.fenlania.relax.data.db.type.TaskQuantityCompleteStrategy
import com.fenlania.relax.utils.AnalyticsUtils

//点击量化配置中的每日目标
class DailyTargetEditor(private val loadResult: LoadResult, private val activity: CreateEditTaskActivity) : (Double) -> Unit {
    override fun invoke(it: Double) {
        loadResult.quantityInfoData.value = loadResult.quantityInfoData.value?.copy(
            completeStrategy = TaskQuantityCompleteStrategy.AfterReachDailyGoal,
            dailyTarget = it
        )
        AnalyticsUtils.logEvent(activity, "task_tap_quantity_daily_target_edit")
    }
}
