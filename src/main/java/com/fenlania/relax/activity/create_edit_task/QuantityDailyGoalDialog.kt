/*
 * Collects a numeric daily goal in a themed dialog that tapping outside does not close. onCreate
 * wires the input so the confirm button is enabled only while the text parses as a Double. Once
 * the dialog is shown, it focuses the field, selects its text and raises the keyboard.
 * setInitialValue fills the field, and setOnConfirmClickListener reports the parsed number and
 * then closes the dialog; the cancel button just dismisses.
 */
package com.fenlania.relax.activity.create_edit_task

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager

import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityCreateEditTaskQuantityDailyGoalDialogContentBinding
import com.fenlania.relax.utils.StringUtils

class QuantityDailyGoalDialog(context: Context)
    : Dialog(context, R.style.Theme_Relax_AlertDialog) {
    /**
     * Created with the dialog, so setInitialValue and setOnConfirmClickListener can touch the
     * views before onCreate runs.
     */
    private val binding = ActivityCreateEditTaskQuantityDailyGoalDialogContentBinding
        .inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)

        setContentView(binding.root)

        binding.quantityNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, "12.5" parses and enables confirm, while "", "-" or "abc" give null
                // and disable it.
                val targetNumber: Double? = s.toString().toDoubleOrNull()
                binding.positiveButton.isEnabled = targetNumber != null
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.negativeButton.setOnClickListener { dismiss() }
        setOnShowListener {
            // The 100 ms delay runs the focus and keyboard request after the shown window has had
            // a moment to settle, rather than inside the show callback itself.
            binding.quantityNumberInput.postDelayed({
                binding.quantityNumberInput.requestFocus()
                binding.quantityNumberInput.selectAll()

                val inputMethodManager = context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(binding.quantityNumberInput, InputMethodManager.SHOW_IMPLICIT)
            }, 100L)
        }
    }

    fun setInitialValue(value: Double) {
        binding.quantityNumberInput.setText(StringUtils.quantityValueToString(value))
    }

    fun setOnConfirmClickListener(listener: (value: Double) -> Unit) {
        binding.positiveButton.setOnClickListener {
            // The text is parsed again here instead of relying on the button's enabled state;
            // unparsable text leaves the dialog open and skips the listener.
            val targetNumber: Double = binding.quantityNumberInput.text.toString().toDoubleOrNull()
                ?: return@setOnClickListener
            listener(targetNumber)
            dismiss()
        }
    }
}
