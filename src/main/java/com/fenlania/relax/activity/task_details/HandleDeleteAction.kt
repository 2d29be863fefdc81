/*
 * Callable that asks the dialog's view model to delete the task with the captured id.
 */
package com.fenlania.relax.activity.task_details

import java.util.UUID

class HandleDeleteAction(
    private val dialog: TaskDetailsBottomSheetDialog,
    private val id: UUID
) : () -> Unit {
    override fun invoke() {
        dialog.taskDetailsViewModel.deleteTask(id)
    }
}
