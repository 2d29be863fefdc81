/*
 * Handles the save click on the create/edit task screen. It settles the title, then runs two view
 * model checks on the title and description. If either check is true, a confirmation dialog opens,
 * and nothing is saved until its save button calls updateTask. If neither is true, an existing
 * task is updated and a missing one is created.
 */
package com.fenlania.relax.activity.create_edit_task

import android.content.DialogInterface
import com.fenlania.relax.R
import com.fenlania.relax.component.alert_dialog.AlertDialog
import java.time.DayOfWeek

//保存任务按钮点击
internal suspend fun CreateEditTaskActivity.handleCompleteClick(loadResult: LoadResult, startOfWeek: DayOfWeek) {
    val task = loadResult.task
    // The task's own title is used only if it is not blank, else the unnamed string; a non-blank
    // input then overrides both, so an empty input on a task titled 'Read' keeps 'Read'.
    var name = task?.title?.takeIf { it.isNotBlank() } ?: getString(R.string.unnamed)
    if(binding.titleInput.text.toString().isNotBlank()) name = binding.titleInput.text.toString()
    val description = binding.descriptionInput.text.toString()

    val willLoopNonQuantityTaskBecomeNonLoopTask = createEditTaskViewModel.hasLoopNonQuantityTaskBecomeNonLoopTask(name, description)
    val isQuantityTaskWithFrequencyTimesGreaterThanOne = createEditTaskViewModel.isQuantityTaskWithFrequencyTimesGreaterThanOne(name, description)
    // Only the first true check shows its dialog, and each branch returns, so this path never
    // reaches createTask.
    if(willLoopNonQuantityTaskBecomeNonLoopTask) {
        val confirmDialog = AlertDialog(this).apply {
            setText(getString(R.string.continue_saving), getString(R.string.become_non_loop_task_desc))
            setButtonColor(DialogInterface.BUTTON_NEGATIVE, getColor(R.color.blue))
            setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.save)) { _, _ ->
                updateTask(name, description, startOfWeek)
            }
            setButtonColor(DialogInterface.BUTTON_POSITIVE, getColor(R.color.blue))
            setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.cancel)) { _, _ ->
                dismiss()
            }
        }
        confirmDialog.show()
        return
    }else if(isQuantityTaskWithFrequencyTimesGreaterThanOne) {
        val confirmDialog = AlertDialog(this).apply {
            setText(getString(R.string.continue_saving), getString(R.string.quantity_task_frequency_times_desc))
            setButtonColor(DialogInterface.BUTTON_NEGATIVE, getColor(R.color.blue))
            setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.save)) { _, _ ->
                //需要将 loopTimes 设置为 1
                loadResult.loopInfoData.value = loadResult.loopInfoData.value?.copy(loopTimes = 1)
                updateTask(name, description, startOfWeek)
            }
            setButtonColor(DialogInterface.BUTTON_POSITIVE, getColor(R.color.blue))
            setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.cancel)) { _, _ ->
                dismiss()
            }
        }
        confirmDialog.show()
        return
    }
    if (task != null) {
        updateTask(name, description, startOfWeek)
    } else {
        createTask(name, description)
    }


}
