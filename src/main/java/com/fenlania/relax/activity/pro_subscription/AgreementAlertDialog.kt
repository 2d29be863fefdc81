package com.fenlania.relax.activity.pro_subscription

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ProSubscriptionAgreementAlertDialogContentBinding

/**
 * A dialog in the app's alert theme that shows an agreement layout with its own negative and
 * positive buttons. setButton attaches a standard DialogInterface listener to either one, and
 * tapping outside does not close it.
 */
class AgreementAlertDialog(
    context: Context,
) : Dialog(context, R.style.Theme_Relax_AlertDialog) {
    private val binding = ProSubscriptionAgreementAlertDialogContentBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
    }

    fun setButton(
        whichButton: Int,
        listener: DialogInterface.OnClickListener?,
    ) {
        // Other constants such as BUTTON_NEUTRAL match no view and are ignored. Clicks never
        // dismiss on their own, so the listener must do it.
        when (whichButton) {
            DialogInterface.BUTTON_NEGATIVE -> binding.negativeButton
            DialogInterface.BUTTON_POSITIVE -> binding.positiveButton
            else -> null
        }?.setOnClickListener {
            listener?.onClick(this@AgreementAlertDialog, whichButton)
        }
    }
}
