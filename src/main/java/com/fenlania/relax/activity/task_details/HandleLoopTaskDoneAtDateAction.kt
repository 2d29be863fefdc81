/*
 * Callable that marks the task done on the current date, taken at invocation time.
 */
package com.fenlania.relax.activity.task_details

import java.time.LocalDate
import java.util.UUID

class HandleLoopTaskDoneAtDateAction(
    private val dialog: TaskDetailsBottomSheetDialog,
    private val id: UUID
) : () -> Unit {
    override fun invoke() {
        dialog.taskDetailsViewModel.doneTask(id, LocalDate.now())
    }
}
