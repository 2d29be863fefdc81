/*
 * Immutable holder of one task's progress values, where boolean flags mark task kinds and nullable
 * fields may be absent.
 */
package com.fenlania.relax.activity.main.statistics.progress_details_card

import java.time.LocalDate

/**
 * Being a data class, equality, hashCode and copy use every constructor property, so items with
 * identical fields compare equal.
 */
data class ProgressDetailsTaskViewItem(
    val taskTitle: String?,
    val isLoopTask: Boolean,

    val isCustomFrequencyTask: Boolean,
    val isCustomFrequencyTaskEveryWeek: Boolean,
    val isCustomFrequencyTaskEveryMonth: Boolean,
    val customFrequencyTimes: Int?,

    val isQuantityTask: Boolean,
    val doneDate: LocalDate?,
    val quantityProgressPercentageDelta: Float?,

    val loopNonQuantityTaskCheckInTimes: Int?,
    val loopNonQuantityTaskCheckInRatePercentage: Float?,

    val focusTimeSeconds: Int?,

    val latestActionTime: Long
)
