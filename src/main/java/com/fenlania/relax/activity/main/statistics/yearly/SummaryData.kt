/*
 * Holds what SummaryCard.setData reads: per-month done-goal counts and the daily summaries.
 */
package com.fenlania.relax.activity.main.statistics.yearly

import com.fenlania.relax.activity.main.statistics.DailySummary

data class SummaryData(
    val monthlyDoneGoalsCount: List<Int>,
    val dailySummaryList: List<DailySummary>
)
