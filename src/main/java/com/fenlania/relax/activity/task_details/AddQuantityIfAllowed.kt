/*
 * Starts creating a quantity log for a task, gated by a check on the pro flag and the task's
 * current quantity-log count.
 */
package com.fenlania.relax.activity.task_details

import com.fenlania.relax.activity.create_edit_quantity_log.CreateEditQuantityLogActivity
import com.fenlania.relax.utils.ProLimitedUtils
import java.util.UUID

suspend fun addQuantityIfAllowed(
    dialog: TaskDetailsBottomSheetDialog,
    id: UUID
) {
    ProLimitedUtils.checkTaskQuantityLogCountAndShowDialogIfNecessary(
        dialog.requireContext(),
        dialog.parentFragmentManager,
        dialog.taskDetailsViewModel.getIsPro(),
        dialog.taskDetailsViewModel.getTaskQuantityLogCount(id)
    ).let {
        // Only a true check result opens the create screen, carrying the dialog's date.
        if (it) {
            CreateEditQuantityLogActivity.startActivityToCreate(
                dialog.requireContext(),
                id,
                dialog.date
            )
        }
    }
}
