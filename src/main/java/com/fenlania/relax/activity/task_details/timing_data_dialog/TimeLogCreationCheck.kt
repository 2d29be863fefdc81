/*
 * Opens the screen for creating a time log for the tree's task only when the limit check passes.
 * The check works from the view model's pro status and the task's current time log count. It must
 * run in a coroutine while the fragment is attached.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import com.fenlania.relax.activity.create_edit_time_log.CreateEditTimeLogActivity
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.utils.ProLimitedUtils

class TimeLogCreationCheck (
    private val fragment: MainContentFragment,
    private val tree: DetailTaskTree
){
    suspend fun check() {
        // The count argument is evaluated first, so this suspends until the view model returns the
        // task's time log count.
        if (ProLimitedUtils.checkTimeLogCountAndShowDialogIfNecessary(
                context = fragment.requireContext(),
                fragmentManager = fragment.parentFragmentManager,
                isPro = fragment.taskDetailsViewModel.isPro,
                count = fragment.taskDetailsViewModel.getTimeLogCount(tree.task.id)
            )
        ) {
            CreateEditTimeLogActivity.startActivityToCreate(fragment.requireContext(), tree.task.id)
        }
    }
}
