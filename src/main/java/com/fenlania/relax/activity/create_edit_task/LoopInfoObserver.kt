/*
 * Fills the loop-info field with text that TaskLoopInfoUtils.getTaskLoopInfoDisplayString builds
 * from the activity's resources and each emitted TaskLoopInfoData value.
 */
package com.fenlania.relax.activity.create_edit_task

import com.fenlania.relax.data.TaskLoopInfoData
import com.fenlania.relax.utils.TaskLoopInfoUtils

internal class LoopInfoObserver(private val activity: CreateEditTaskActivity) : (TaskLoopInfoData) -> Unit {
    override fun invoke(value: TaskLoopInfoData) {
        activity.binding.loopInfoValue.setText(
            TaskLoopInfoUtils.getTaskLoopInfoDisplayString(
                activity.resources,
                value
            )
        )
    }
}
