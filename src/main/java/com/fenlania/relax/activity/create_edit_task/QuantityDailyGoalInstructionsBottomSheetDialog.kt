/*
 * Shows a bottom sheet of instructions whose only action is a confirm button that closes it. Its
 * binding is inflated in onCreateView and read in onViewCreated, which the fragment lifecycle runs
 * afterwards.
 */
package com.fenlania.relax.activity.create_edit_task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ActivityCreateEditTaskQuantityDailyGoalInstructionsDialogContentBinding

class QuantityDailyGoalInstructionsBottomSheetDialog : BaseBottomSheetDialog() {
    companion object {
        fun open(fragmentManager: FragmentManager) {
            // The fixed tag names the fragment in the manager; nothing checks for an existing one,
            // so calling open twice adds two sheets.
            QuantityDailyGoalInstructionsBottomSheetDialog().show(fragmentManager, "QuantityDailyGoalInstructionsBottomSheetDialog")
        }
    }

    private lateinit var binding: ActivityCreateEditTaskQuantityDailyGoalInstructionsDialogContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigns the lateinit binding, which must happen before onViewCreated uses it.
        binding = ActivityCreateEditTaskQuantityDailyGoalInstructionsDialogContentBinding
            .inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }
}
