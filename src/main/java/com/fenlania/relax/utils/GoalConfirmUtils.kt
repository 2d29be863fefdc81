/*
 * Shows confirmation dialogs for deleting a goal, marking it done and cancelling done, using the
 * app's own AlertDialog. Each call builds the dialog, sets its title and body, wires two buttons
 * with colours and then shows it. Only the confirming button runs onConfirm, after dismissing the
 * dialog, and the other button just dismisses.
 */
package com.fenlania.relax.utils

import android.content.Context
import android.content.DialogInterface

import com.fenlania.relax.R
import com.fenlania.relax.component.alert_dialog.AlertDialog

object GoalConfirmUtils {

    fun confirmDelete(context: Context, goalTitle: String, onConfirm: () -> Unit) {
        // Inside apply, this in the button callbacks is the dialog, so each button closes the
        // dialog it belongs to.
        val dialog = AlertDialog(context).apply {
            setText(
                title = context.getString(R.string.confirm_to_delete_goal_title, goalTitle),
                content = context.getString(R.string.confirm_to_delete_goal_content)
            )
            // Here the destructive action sits on the negative button with the danger colour, and
            // Cancel takes the positive slot; the other two dialogs use the opposite layout.
            setButton(
                which = DialogInterface.BUTTON_NEGATIVE,
                text = context.getString(R.string.delete),
                callback = { _, _ ->
                    this.dismiss()
                    onConfirm()
                }
            )
            setButtonColor(
                DialogInterface.BUTTON_NEGATIVE,
                context.getColor(R.color.danger_text_color)
            )
            // Cancel only dismisses, so onConfirm never runs from it.
            setButton(
                which = DialogInterface.BUTTON_POSITIVE,
                text = context.getString(R.string.cancel),
                callback = { _, _ ->
                    this.dismiss()
                }
            )
            setButtonColor(
                DialogInterface.BUTTON_POSITIVE,
                context.resources.getColor(R.color.blue)
            )

            // show comes last, so both buttons and their colours are set before the dialog
            // appears.
            show()
        }
    }

    fun confirmDone(context: Context, onConfirm: () -> Unit) {
        val dialog = AlertDialog(context).apply {
            // Only a title is passed, with no body text.
            setText(
                title = context.getString(R.string.confirm_to_done_goal_title),
                content = null
            )
            // Cancel on the negative button only dismisses; confirm on the positive button
            // dismisses and then calls onConfirm.
            setButton(
                which = DialogInterface.BUTTON_NEGATIVE,
                text = context.getString(R.string.cancel),
                callback = {  _, _->
                    this.dismiss()
                }
            )
            setButtonColor(
                DialogInterface.BUTTON_NEGATIVE,
                context.getColor(R.color.blue)
            )

            setButton(
                which = DialogInterface.BUTTON_POSITIVE,
                text = context.getString(R.string.confirm),
                callback = { _, _ ->
                    this.dismiss()
                    onConfirm()
                }
            )

            setButtonColor(
                DialogInterface.BUTTON_POSITIVE,
                context.getColor(R.color.blue)
            )

            show()
        }
    }

    fun confirmCancelDone(context: Context, onConfirm: () -> Unit) {
        val dialog = AlertDialog(context).apply {
            // Same buttons and behaviour as confirmDone; only the title string differs.
            setText(
                title = context.getString(R.string.confirm_to_cancel_done_goal_title),
                content = null
            )
            setButton(
                which = DialogInterface.BUTTON_NEGATIVE,
                text = context.getString(R.string.cancel),
                callback = {  _, _->
                    this.dismiss()
                }
            )
            setButtonColor(
                DialogInterface.BUTTON_NEGATIVE,
                context.getColor(R.color.blue)
            )

            setButton(
                which = DialogInterface.BUTTON_POSITIVE,
                text = context.getString(R.string.confirm),
                callback = { _, _ ->
                    this.dismiss()
                    onConfirm()
                }
            )

            setButtonColor(
                DialogInterface.BUTTON_POSITIVE,
                context.getColor(R.color.blue)
            )

            show()
        }
    }
}
