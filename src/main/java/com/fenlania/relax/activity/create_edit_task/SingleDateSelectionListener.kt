/*
 * Passes each date picked in the single-date picker to the activity's changeSingleDate, together
 * with the shared loadResult.
 */
package com.fenlania.relax.activity.create_edit_task

import java.time.LocalDate

//单日期选中回调
class SingleDateSelectionListener(private val activity: CreateEditTaskActivity, private val loadResult: LoadResult) : (LocalDate) -> Unit {
    override fun invoke(it: LocalDate) {
        activity.changeSingleDate(loadResult, it)
    }
}
