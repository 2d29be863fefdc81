/*
 * Shows a themed dialog whose content, including a positive and a negative button, comes from an
 * inflated layout binding. Tapping outside does not close it, and callers wire the buttons through
 * setButton using the DialogInterface button constants.
 */
package com.fenlania.relax.activity.create_edit_task

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Button

import com.fenlania.relax.R
import com.fenlania.relax.databinding.NotificationPermissionAlertDialogContentBinding

class NotificationPermissionAlertDialog(context: Context)
    : Dialog(context, R.style.Theme_Relax_AlertDialog) {
    /**
     * Inflated at construction rather than in onCreate, so setButton can attach handlers before
     * the dialog is shown.
     */
    private val binding = NotificationPermissionAlertDialogContentBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)

        setContentView(binding.root)
    }

    /**
     * Only BUTTON_POSITIVE and BUTTON_NEGATIVE map to a button, and any other value is ignored. A
     * null listener still installs a handler that does nothing, replacing any earlier one.
     */
    fun setButton(whichButton: Int, listener: DialogInterface.OnClickListener?) {
        val button: Button? = when (whichButton) {
            DialogInterface.BUTTON_POSITIVE -> binding.positiveButton
            DialogInterface.BUTTON_NEGATIVE -> binding.negativeButton
            else -> null
        }
        button?.setOnClickListener { listener?.onClick(this, whichButton) }
    }
}
