/*
 * Asks before throwing away edits. onConfirm runs at once when nothing changed, and otherwise only
 * after the user taps the red discard button.
 */
package com.fenlania.relax.utils

import android.content.Context
import android.content.DialogInterface
import com.fenlania.relax.R
import com.fenlania.relax.component.alert_dialog.AlertDialog

object CommonConfirmUtils {

    /**
     * 二次确认放弃编辑信息。
     *
     * 无更改时直接确认
     */
    fun confirmDiscardChanges(context: Context, hasChanges: Boolean, onConfirm: () -> Unit) {
        // 无更改
        if (!hasChanges) {
            // With no changes no dialog is built, so the callback runs before this method returns.
            onConfirm()
            return
        }

        AlertDialog(context).apply {
            setText(
                context.getString(R.string.discard_changes),
                context.getString(R.string.confirm_to_discard_changes)
            )
            // The negative button is the destructive discard action; it dismisses the dialog
            // first, then runs onConfirm.
            setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.discard_changes)) { dialog, _ ->
                dismiss()
                onConfirm()
            }
            setButtonColor(DialogInterface.BUTTON_NEGATIVE, context.getColor(R.color.danger_text_color))
            // The positive button only dismisses, so onConfirm is never called.
            setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.cancel)) { dialog, _ ->
                // 取消
                dismiss()
            }
            setButtonColor(DialogInterface.BUTTON_POSITIVE, context.getColor(R.color.blue))
            show()
        }
    }
}
