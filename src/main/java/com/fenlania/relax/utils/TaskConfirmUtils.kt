/*
 * Puts a confirmation dialog from the app's AlertDialog in front of completing or deleting a task,
 * and runs the caller's onConfirm only when the user agrees. confirmDone asks only when unfinished
 * descendant tasks exist, or when the caller forces it; otherwise it runs onConfirm at once.
 * confirmDelete always asks, and its wording depends on whether descendants exist. In every
 * dialog, the button that confirms dismisses the dialog before calling onConfirm.
 */
package com.fenlania.relax.utils

import android.content.Context
import android.content.DialogInterface
import com.fenlania.relax.R
import com.fenlania.relax.component.alert_dialog.AlertDialog

object TaskConfirmUtils {
    /**
     * Set confirmWhenNoTodoDescendantTasks to true to ask even a task with no pending children;
     * with the default false such a task completes without a prompt.
     */
    fun confirmDone(
        context: Context,
        taskTitle:String,
        todoDescendantTasksCount:Int,
        confirmWhenNoTodoDescendantTasks:Boolean=false,
        onConfirm:()->Unit
    ){
        // The check is against zero, not greater than zero, so any non-zero count, including a
        // negative one, shows this dialog.
        if(todoDescendantTasksCount!=0){            //Co nhiem vu con chua hoan thanh
            AlertDialog(context).apply{
                setText(context.getString(R.string.done_task_with_sub_tasks_alert_title,taskTitle),
                    context.getString(R.string.done_task_with_sub_tasks_alert_desc)
                )
                setButton(DialogInterface.BUTTON_NEGATIVE,context.getString(R.string.cancel))
                {dialog,which ->
                    dismiss()
                }
                setButtonColor(DialogInterface.BUTTON_NEGATIVE,context.getColor(R.color.blue))
                setButton(DialogInterface.BUTTON_POSITIVE,context.getString(R.string.confirm)){dialog,which ->
                    dismiss()
                    onConfirm()
                }
                setButtonColor(DialogInterface.BUTTON_POSITIVE,context.getColor(R.color.blue))
            }.show()
        }
        else if(confirmWhenNoTodoDescendantTasks){
            AlertDialog(context).apply{
                setText(context.getString(R.string.done_task_alert_title,taskTitle),
                    context.getString(R.string.done_task_alert_desc)
                )
                setButton(DialogInterface.BUTTON_NEGATIVE,context.getString(R.string.cancel))
                {dialog,which ->
                    dismiss()
                }
                setButtonColor(DialogInterface.BUTTON_NEGATIVE,context.getColor(R.color.blue))
                setButton(DialogInterface.BUTTON_POSITIVE,context.getString(R.string.confirm)){dialog,which ->
                    dismiss()
                    onConfirm()
                }
                setButtonColor(DialogInterface.BUTTON_POSITIVE,context.getColor(R.color.blue))
            }.show()
        }
        else{
            // No dialog is shown here, so onConfirm runs synchronously before confirmDone returns.
            onConfirm()
        }
    }
    fun confirmDelete(
        context: Context,
        taskTitle:String,
        descendantTasksCount:Int,
        onConfirm:() -> Unit
    ){
        AlertDialog(context).apply {
            // A count of 3 takes this branch and formats the title with both taskTitle and 3; a
            // count of 0 or less uses the title without a count.
            if(descendantTasksCount>0){
                setText(context.getString(R.string.delete_task_with_sub_tasks_alert_title,taskTitle,descendantTasksCount),
                    context.getString(R.string.delete_task_with_sub_tasks_alert_desc)
                )
            }
            else{
                setText(context.getString(R.string.delete_task_alert_title,taskTitle),
                    context.getString(R.string.delete_task_alert_desc)
                )
            }
            // The destructive action sits on the negative button, coloured as danger, while the
            // positive button only cancels.
            setButton(DialogInterface.BUTTON_NEGATIVE,context.getString(R.string.delete))
            {dialog,which ->
                dismiss()
                onConfirm()
            }
            setButtonColor(DialogInterface.BUTTON_NEGATIVE,context.getColor(R.color.danger_text_color))
            setButton(DialogInterface.BUTTON_POSITIVE,context.getString(R.string.cancel))
            {dialog,which ->
                dismiss()
            }
            setButtonColor(DialogInterface.BUTTON_POSITIVE,context.getColor(R.color.blue))
        }.show()
    }
}
