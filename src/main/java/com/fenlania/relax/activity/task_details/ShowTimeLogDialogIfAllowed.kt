/*
 * Starts creating a time log for the task inside a TaskWithGoal, gated by a check on the pro flag
 * and that task's time-log count; the goal is not read.
 */
package com.fenlania.relax.activity.task_details

import com.fenlania.relax.activity.create_edit_time_log.CreateEditTimeLogActivity
import com.fenlania.relax.data.db.relation_entity.TaskWithGoal
import com.fenlania.relax.utils.ProLimitedUtils

suspend fun showTimeLogDialogIfAllowed(
    dialog: TaskDetailsBottomSheetDialog,
    taskWithGoal: TaskWithGoal
) {
    ProLimitedUtils.checkTimeLogCountAndShowDialogIfNecessary(
        dialog.requireContext(),
        dialog.parentFragmentManager,
        dialog.taskDetailsViewModel.getIsPro(),
        dialog.taskDetailsViewModel.getTimeLogCount(taskWithGoal.task.id)
    ).let {
        // Only a true result opens the create screen.
        if (it) {
            CreateEditTimeLogActivity.startActivityToCreate(
                dialog.requireContext(),
                taskWithGoal.task.id
            )
        }
    }
}
