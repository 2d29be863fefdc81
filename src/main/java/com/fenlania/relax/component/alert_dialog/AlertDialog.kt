/*
 * A themed dialog whose title, optional body and two buttons live in a binding inflated when the
 * dialog is built. Callers set these through the setters, which change the views at once, so they
 * work before or after the dialog is shown. onCreate then attaches the binding root. The divider
 * between the buttons is shown only when both the negative and the positive button are visible.
 */
package com.fenlania.relax.component.alert_dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Button
import androidx.core.view.isVisible

import com.fenlania.relax.R
import com.fenlania.relax.databinding.ComponentAlertDialogContentBinding

class AlertDialog(context: Context) : Dialog(context, R.style.Theme_Relax_AlertDialog) {

    /**
     * Built in the constructor, not in onCreate, so the setters can reach the views before
     * onCreate attaches the root.
     */
    private val binding = ComponentAlertDialogContentBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the outside-touch cancel is turned off; the dialog's cancelable flag stays as it
        // is.
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
    }

    fun setText(title: CharSequence, content: CharSequence?) {
        binding.title.text = title
        // Only null hides the body; an empty string keeps it visible with no text.
        if (content == null) {
            binding.content.isVisible = false
        } else {
            binding.content.isVisible = true
            binding.content.text = content
        }
    }

    fun setButtonColor(whichButton: Int, color: Int) {
        // Only BUTTON_NEGATIVE and BUTTON_POSITIVE map to a view; any other value, such as
        // BUTTON_NEUTRAL, leaves the button null and nothing changes.
        val button: Button? = when (whichButton) {
            DialogInterface.BUTTON_NEGATIVE -> binding.negativeButton
            DialogInterface.BUTTON_POSITIVE -> binding.positiveButton
            else -> null
        }
        if (button != null) {
            button.setTextColor(color)
        }
    }

    /**
     * A null text hides that button. An unknown which changes no button. A click only
     * forwards this dialog and which to the callback and does not dismiss by itself.
     */
    fun setButton(which: Int, text: CharSequence?, callback: DialogInterface.OnClickListener?) {
        val button: Button? = when (which) {
            DialogInterface.BUTTON_NEGATIVE -> binding.negativeButton
            DialogInterface.BUTTON_POSITIVE -> binding.positiveButton
            else -> null
        }
        if (button != null) {
            if (text == null) {
                button.isVisible = false
            } else {
                button.isVisible = true
                button.text = text
                // Each call replaces the listener, so the callback from the latest call wins; a
                // null callback leaves a visible button that does nothing.
                button.setOnClickListener {
                    callback?.onClick(this, which)
                }
            }
        }
        // Runs after every call, even for an unknown which. For example, hiding the negative
        // button hides the divider.
        binding.divider.isVisible = binding.negativeButton.isVisible && binding.positiveButton.isVisible
    }
}
