/*
 * Presents the SMART-principles content in a bottom sheet that the user closes with its confirm
 * button. The companion's open function creates and shows a new instance under a fixed tag. The
 * binding is assigned in onCreateView, and onViewCreated then reads it to attach the click
 * handler, so the two lifecycle callbacks must keep that order.
 */
package com.fenlania.relax.activity.create_edit_goal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ActivityCreateEditGoalSmartPrinciplesDialogContentBinding

class SmartPrincipleBottomSheetDialog : BaseBottomSheetDialog() {

    companion object {
        fun open(fragmentManager: FragmentManager) {
            SmartPrincipleBottomSheetDialog().show(
                fragmentManager,
                "SmartPrincipleBottomSheetDialog"
            )
        }
    }

    private lateinit var binding: ActivityCreateEditGoalSmartPrinciplesDialogContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No container is passed, so the inflated layout is not attached to a parent here.
        binding = ActivityCreateEditGoalSmartPrinciplesDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener {
            this.dismiss()
        }
    }
}
