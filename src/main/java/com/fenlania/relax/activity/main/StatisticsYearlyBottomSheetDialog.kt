/*
 * Presents a bottom sheet with a close button and a complete button. open creates a new instance
 * on each call and shows it under a fixed tag. The framework calls onCreateView, which inflates
 * the binding, before onViewCreated wires the buttons. Both buttons dismiss the sheet, and
 * complete then starts MainActivity with the intent from getIntentToStatisticsYearly.
 */
package com.fenlania.relax.activity.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.StatisticsYearlyDialogContentBinding

class StatisticsYearlyBottomSheetDialog : BaseBottomSheetDialog() {
    companion object {
        fun open(fragmentManager: FragmentManager) {
            StatisticsYearlyBottomSheetDialog().show(
                fragmentManager,
                "StatisticsYearlyBottomSheetDialog"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.completeButton.setOnClickListener {
            dismiss()
            startActivity(MainActivity.getIntentToStatisticsYearly(requireContext()))
        }
    }

    /**
     * Only valid after onCreateView, and the listeners set in onViewCreated rely on that order.
     */
    private lateinit var binding: StatisticsYearlyDialogContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StatisticsYearlyDialogContentBinding.inflate(inflater)
        return binding.root
    }

}
