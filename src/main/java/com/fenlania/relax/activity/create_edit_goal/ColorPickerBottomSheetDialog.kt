/*
 * Shows a color picker panel in a bottom sheet and returns the chosen color through the fragment
 * result API. The companion open packs the starting color and a lock flag into arguments, and
 * onViewCreated pushes them into the panel. The confirm button posts the panel's selected color as
 * an Int under the result key before dismissing, while cancel dismisses with no result.
 */
package com.fenlania.relax.activity.create_edit_goal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ActivityCreateEditGoalColorPickerDialogContentBinding

class ColorPickerBottomSheetDialog : BaseBottomSheetDialog() {
    companion object {
        fun open(
            fragmentManager: FragmentManager,
            defaultColor: Int,
            customColorLocked: Boolean
        ) {
            val dialog = ColorPickerBottomSheetDialog().apply {
                arguments = bundleOf(
                    "defaultColor" to defaultColor,
                    "customColorLocked" to customColorLocked
                )
            }
            dialog.show(fragmentManager, "ColorPickerBottomSheetDialog")
        }
    }

    /**
     * Set in onCreateView, which the fragment lifecycle runs before onViewCreated reads it.
     */
    private lateinit var binding: ActivityCreateEditGoalColorPickerDialogContentBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityCreateEditGoalColorPickerDialogContentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt yields 0 when the key is absent, so the panel gets a selection whenever
        // arguments exist.
        arguments?.getInt("defaultColor")?.let { color ->
            binding.colorPickerPanel.setSelectedColor(color)
        }
        arguments?.getBoolean("customColorLocked")?.let { locked ->
            binding.colorPickerPanel.setCustomColorItemLocked(locked)
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // With no selected color no result is posted, so the caller only sees the sheet close.
            binding.colorPickerPanel.selectedColor?.let { colorInt ->
                val result = bundleOf("color" to colorInt)
                setFragmentResult("ColorPickerBottomSheetDialog:color", result)
            }

            dismiss()
        }
    }
}
