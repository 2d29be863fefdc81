/*
 * Shows a modal dialog with a themed custom layout holding a negative and a positive button, and
 * lets callers attach DialogInterface-style click listeners to them.
 */
package com.fenlania.relax.component

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Button
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ProSubscriptionAgreementAlertDialogContentBinding

class ProSubscriptionAgreementAlertDialog(context: Context) : Dialog(context, R.style.Theme_Relax_AlertDialog) {

    /**
     * Inflated at construction, so setButton works before show(), ahead of onCreate attaching the
     * view.
     */
    private val binding =
        ProSubscriptionAgreementAlertDialogContentBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tapping outside the dialog does not close it.
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
    }

    fun setButton(whichButton: Int, listener: DialogInterface.OnClickListener?) {
        val button: Button? = when (whichButton) {
            DialogInterface.BUTTON_NEGATIVE -> binding.negativeButton
            DialogInterface.BUTTON_POSITIVE -> binding.positiveButton
            else -> null
        }
        // Any whichButton other than negative or positive wires nothing; clicks never dismiss the
        // dialog here, so a listener must do that itself.
        button?.setOnClickListener {
            listener?.onClick(this@ProSubscriptionAgreementAlertDialog, whichButton)
        }
    }

}
