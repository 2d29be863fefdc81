package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import com.fenlania.relax.utils.TaskConfirmUtils
import com.fenlania.relax.utils.WeekStartUtils
import java.time.LocalDate
import java.util.UUID

/**
 * Handles check-in for a custom-frequency loop task.
 *
 * Expired task → confirm and mark done today.
 * Active task → check in for today in the current week.
 */
internal suspend fun TodoGoalFragment.checkInCustomFrequencyLoopTaskAtDate(id: UUID, title: String) {
    val expired = goalDetailsViewModel.getIsTaskExpired(id)
    // The count is used only by the confirm dialog in the expired branch.
    val descCount = goalDetailsViewModel.getTodoDescendantTasksCount(id)
    if (expired) {
        TaskConfirmUtils.confirmDone(
            requireContext(),
            title,
            descCount,
            true
        ) {
            // Expired tasks are closed with doneTask instead of a check-in.
            goalDetailsViewModel.doneTask(id, LocalDate.now())
        }
    } else {
        // LocalDate.now() uses the device's default time zone.
        goalDetailsViewModel.checkInLoopTaskAtDate(id, LocalDate.now(), WeekStartUtils.getCurrentWeekStart(requireContext()))
    }
}
