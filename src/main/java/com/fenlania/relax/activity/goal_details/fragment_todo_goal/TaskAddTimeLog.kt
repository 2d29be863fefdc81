/*
 * Gates creating a time log for a task by first passing the pro flag and the task's time-log count
 * to a limit check.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import com.fenlania.relax.activity.create_edit_time_log.CreateEditTimeLogActivity
import com.fenlania.relax.utils.ProLimitedUtils
import java.util.UUID

internal suspend fun TodoGoalFragment.taskAddTimeLog(id: UUID) {
    if (ProLimitedUtils.checkTimeLogCountAndShowDialogIfNecessary(
            requireContext(),
            parentFragmentManager,
            goalDetailsViewModel.getIsPro(),
            goalDetailsViewModel.getTimeLogCount(id)
        )
    )
        // Only a true result opens the creation screen, and unlike the quantity path, no date is
        // passed.
        CreateEditTimeLogActivity.startActivityToCreate(requireContext(), id)
}
