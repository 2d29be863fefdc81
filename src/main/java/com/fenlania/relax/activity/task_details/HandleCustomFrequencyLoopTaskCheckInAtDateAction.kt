/*
 * Wraps a check-in as a callable that marks the task done for today's date, read when invoked.
 */
package com.fenlania.relax.activity.task_details

import java.time.LocalDate
import java.util.UUID

class HandleCustomFrequencyLoopTaskCheckInAtDateAction(
    private val dialog: TaskDetailsBottomSheetDialog,
    private val id: UUID
) : () -> Unit {
    override fun invoke() {
        dialog.taskDetailsViewModel.doneTask(id, LocalDate.now())
    }
}
