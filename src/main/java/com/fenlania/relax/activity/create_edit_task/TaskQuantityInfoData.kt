/*
 * Holds a quantity task's settings as an immutable, Serializable value whose fields all have
 * defaults.
 */
package com.fenlania.relax.activity.create_edit_task

import com.fenlania.relax.data.db.type.TaskQuantityCompleteStrategy
import com.fenlania.relax.data.db.type.TaskQuantityProgressCalculationType

import java.io.Serializable

data class TaskQuantityInfoData(
    val startValue: Double = 0.0,
    val endValue: Double = 0.0,
    val completeStrategy: TaskQuantityCompleteStrategy
        = TaskQuantityCompleteStrategy.AfterReachDailyGoal,
    val progressCalculationType: TaskQuantityProgressCalculationType
        = TaskQuantityProgressCalculationType.AddUp,
    val dailyGoal: Double = 0.0,
    val subtaskAssociated: Boolean? = null
) : Serializable {
    companion object {
        /**
         * Differs from the no-argument constructor only in endValue, which becomes 100.0 instead
         * of 0.0; the other fields keep their declared defaults.
         */
        fun createDefault() = TaskQuantityInfoData(
            startValue = 0.0,
            endValue = 100.0,
            completeStrategy = TaskQuantityCompleteStrategy.AfterReachDailyGoal
        )
    }
}
