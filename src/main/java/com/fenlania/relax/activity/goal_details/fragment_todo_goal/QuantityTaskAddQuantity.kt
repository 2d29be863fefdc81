/*
 * Gates creating a quantity log for a task by first passing the pro flag and that task's current
 * log count to a limit check.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import com.fenlania.relax.activity.create_edit_quantity_log.CreateEditQuantityLogActivity
import com.fenlania.relax.utils.ProLimitedUtils
import java.time.LocalDate
import java.util.UUID

internal suspend fun TodoGoalFragment.quantityTaskAddQuantity(id: UUID) {
    if (ProLimitedUtils.checkTaskQuantityLogCountAndShowDialogIfNecessary(
            requireContext(),
            parentFragmentManager,
            goalDetailsViewModel.getIsPro(),
            goalDetailsViewModel.getTaskQuantityLogCount(id)
        )
    )
        // Reached only when the check returns true, and the new log is dated with the device's
        // current date.
        CreateEditQuantityLogActivity.startActivityToCreate(requireContext(), id, LocalDate.now())
}
