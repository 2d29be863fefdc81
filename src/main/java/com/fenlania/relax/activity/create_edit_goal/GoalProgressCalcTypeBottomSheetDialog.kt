/*
 * Shows a bottom sheet whose only behaviour is to display its inflated content and close when the
 * confirm button is tapped. Callers show it through the companion's open function. onCreateView
 * builds the view binding, and onViewCreated, which runs after it, wires the button using that
 * binding.
 */
package com.fenlania.relax.activity.create_edit_goal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ActivityCreateEditGoalProgressCalcTypeDialogContentBinding

class GoalProgressCalcTypeBottomSheetDialog : BaseBottomSheetDialog() {

    companion object {
        fun open(fragmentManager: FragmentManager) {
            // The fixed tag lets the fragment manager find this dialog again with
            // findFragmentByTag. Each call still creates and shows a new instance.
            GoalProgressCalcTypeBottomSheetDialog().show(
                fragmentManager,
                "GoalProgressCalcTypeBottomSheetDialog"
            )
        }
    }

    private lateinit var binding: ActivityCreateEditGoalProgressCalcTypeDialogContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the bottom sheet container hosts the layout.
        binding = ActivityCreateEditGoalProgressCalcTypeDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here rather than in onCreateView because the lateinit binding is only assigned once
        // onCreateView has run.
        binding.confirmButton.setOnClickListener {
            this.dismiss()
        }
    }
}
