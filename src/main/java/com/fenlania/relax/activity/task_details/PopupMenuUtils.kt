/*
 * Chooses which popup menu entries to show for a task on a given date. It only ever sets entries
 * VISIBLE, so any entry it skips keeps the visibility the binding already had.
 */
package com.fenlania.relax.activity.task_details

import android.view.View
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.databinding.ActivityTaskDetailsDialogPopupMenuContentBinding
import java.time.DayOfWeek
import java.time.LocalDate

object PopupMenuUtils {
    fun showItems(
        popupBinding: ActivityTaskDetailsDialogPopupMenuContentBinding,
        detailTaskTree: DetailTaskTree,
        date: LocalDate,
        showViewGoalDetails: Boolean,
        startOfWeek: DayOfWeek,
        editable: Boolean,
    ) {
        // Non-editable tasks get only the delete entry, plus goal details when requested.
        if (editable) {
            val isToday = date == LocalDate.now()
            // Done is checked before quit, so a task flagged both only offers cancelling
            // completion.
            when {
                detailTaskTree.isDone -> {
                    popupBinding.itemCancelCompleteAll.visibility = View.VISIBLE
                }
                detailTaskTree.isQuit -> {
                    popupBinding.itemCancelQuitAll.visibility = View.VISIBLE
                }
                else -> {
                    // For loop tasks, a skip already recorded at the date offers undoing it;
                    // otherwise skipping is offered only when scheduled that day and not yet done
                    // there.
                    if (detailTaskTree.isLoopTask) {
                        if (detailTaskTree.isLoopTaskSkippedAtDate(date)) {
                            // isToday compares with the device's current date and only picks
                            // between the today and the-day entries.
                            if (isToday) {
                                popupBinding.itemCancelSkipToday.visibility = View.VISIBLE
                            } else {
                                popupBinding.itemCancelSkipTheDay.visibility = View.VISIBLE
                            }
                        } else if (detailTaskTree.isScheduledAtDate(date, startOfWeek) &&
                            !detailTaskTree.isLoopTaskDoneAtDate(date)
                        ) {
                            if (isToday) {
                                popupBinding.itemSkipToday.visibility = View.VISIBLE
                            } else {
                                popupBinding.itemSkipTheDay.visibility = View.VISIBLE
                            }
                        }
                    }
                    popupBinding.itemCompleteAll.visibility = View.VISIBLE
                    popupBinding.itemQuitAll.visibility = View.VISIBLE
                }
            }
        } else {
            popupBinding.itemDelete.visibility = View.VISIBLE
        }
        if (showViewGoalDetails) {
            popupBinding.itemViewGoalDetails.visibility = View.VISIBLE
        }
    }
}
