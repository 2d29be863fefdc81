/*
 * Presents a bottom sheet that explains progress calculation types, closed only by its confirm
 * button. The binding is set up in onCreateView and then used in onViewCreated, following the
 * fragment lifecycle order.
 */
package com.fenlania.relax.activity.create_edit_task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ActivityCreateEditTaskQuantityProgressCalcTypeDialogContentBinding

class QuantityTaskProgressCalcTypeBottomSheetDialog : BaseBottomSheetDialog() {
    companion object {
        fun open(fragmentManager: FragmentManager) {
            // Each call builds a new instance under the same tag, since no lookup for an already
            // shown sheet is made.
            QuantityTaskProgressCalcTypeBottomSheetDialog().show(fragmentManager, "QuantityTaskProgressCalcTypeBottomSheetDialog")
        }
    }

    private lateinit var binding: ActivityCreateEditTaskQuantityProgressCalcTypeDialogContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container, and stored in the lateinit field that onViewCreated
        // reads.
        binding = ActivityCreateEditTaskQuantityProgressCalcTypeDialogContentBinding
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
