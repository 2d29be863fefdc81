/*
 * Adds its fixed DetailTaskTree to the shared map's list for each date it is called with.
 */
package com.fenlania.relax.data

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import java.time.LocalDate

class TasksByDateAdderAlt(
    private val tasksByDayOfMonth : MutableMap<LocalDate,MutableList<DetailTaskTree>>
    , private val detailTaskTree: DetailTaskTree
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        // The list is created the first time a date appears. Repeating a date adds the tree again.
        tasksByDayOfMonth.getOrPut(date) { mutableListOf() }.add(detailTaskTree)
    }
}
