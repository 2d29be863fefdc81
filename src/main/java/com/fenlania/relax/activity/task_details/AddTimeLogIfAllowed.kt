/*
 * Starts creating a time log for a task when a check on the pro flag and the task's time-log count
 * allows it.
 */
package com.fenlania.relax.activity.task_details

import com.fenlania.relax.activity.create_edit_time_log.CreateEditTimeLogActivity
import com.fenlania.relax.utils.ProLimitedUtils
import java.util.UUID

suspend fun addTimeLogIfAllowed(dialog: TaskDetailsBottomSheetDialog, id: UUID) {
    ProLimitedUtils.checkTimeLogCountAndShowDialogIfNecessary(
        dialog.requireContext(),
        dialog.parentFragmentManager,
        dialog.taskDetailsViewModel.getIsPro(),
        dialog.taskDetailsViewModel.getTimeLogCount(id)
    ).let {
        // On false nothing opens; unlike the quantity-log path, no date is passed.
        if (it) {
            CreateEditTimeLogActivity.startActivityToCreate(
                dialog.requireContext(),
                id
            )
        }
    }
}
