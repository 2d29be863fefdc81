/*
 * Callable that marks the task done on the date fixed at construction, not the date when invoked.
 */
package com.fenlania.relax.activity.task_details

import java.time.LocalDate
import java.util.UUID

class HandleDoneAction(
    private val dialog: TaskDetailsBottomSheetDialog,
    private val id: UUID,
    private val doneDate: LocalDate
) : () -> Unit {
    override fun invoke() {
        dialog.taskDetailsViewModel.doneTask(id, doneDate)
    }
}
