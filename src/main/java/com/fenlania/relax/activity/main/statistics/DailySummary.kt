package com.fenlania.relax.activity.main.statistics

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree

import java.time.LocalDate

/**
 * Summary for one date; each task list is nullable, so readers must handle null.
 */
data class DailySummary(
    val date: LocalDate,
    val doneTaskTreeNodes: List<DetailTaskTree>?,
    val todoTaskTreeNodes: List<DetailTaskTree>?,
    val skippedTaskTreeNodes: List<DetailTaskTree>?,
    val timingTotalSeconds: Int
)
