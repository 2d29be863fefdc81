/*
 * Shows the quantity's progress calculation type and daily goal, both taken from the observed
 * quantity info.
 */
package com.fenlania.relax.activity.create_edit_task

import com.fenlania.relax.R
import com.fenlania.relax.data.db.type.TaskQuantityProgressCalculationType
import com.fenlania.relax.utils.StringUtils

internal class QuantityCalculationTypeObserver(private val activity: CreateEditTaskActivity) :
    Function1<TaskQuantityInfoData?, Unit> {
    override fun invoke(data: TaskQuantityInfoData?) {
        with(activity) {
            binding.quantityCalculationTypeValue.text =
                when (data?.progressCalculationType) {
                    TaskQuantityProgressCalculationType.Update -> {
                        getString(R.string.quantity_progress_update)
                    }

                    TaskQuantityProgressCalculationType.AddUp -> {
                        getString(R.string.quantity_progress_add_up)
                    }

                    else -> {
                        ""
                    }
                }

            // Null data or a null daily goal is shown as the text for 0.0.
            binding.quantityDailyGoalValue.text = StringUtils.quantityValueToString(data?.dailyGoal ?: 0.0)
        }
    }
}
