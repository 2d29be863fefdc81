package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import com.fenlania.relax.utils.TaskConfirmUtils
import com.fenlania.relax.utils.WeekStartUtils
import java.time.LocalDate
import java.util.UUID

/**
 * Handles marking a loop task done at the current date.
 *
 * Expired task → confirm and mark done today.
 * Active task → mark done today in the current week.
 */
internal suspend fun TodoGoalFragment.handleLoopTaskDoneAtDate(id: UUID, title: String) {
    val expired = goalDetailsViewModel.getIsTaskExpired(id)
    // The count feeds only the expired branch's confirm dialog.
    val descCount = goalDetailsViewModel.getTodoDescendantTasksCount(id)

    if (expired) {
        TaskConfirmUtils.confirmDone(
            requireContext(),
            title,
            descCount,
            true
        ) {
            // An expired loop task is finished outright, not recorded for this week.
            goalDetailsViewModel.doneTask(id, LocalDate.now())
        }
    } else {
        // Today's date comes from the device's default time zone.
        goalDetailsViewModel.doneLoopTaskAtDate(id, LocalDate.now(), WeekStartUtils.getCurrentWeekStart(requireContext()))
    }
}
