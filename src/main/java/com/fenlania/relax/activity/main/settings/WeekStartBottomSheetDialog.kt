/*
 * Shows a bottom sheet of seven day options, pre-checks the week start read from WeekStartUtils,
 * and when the complete button is tapped passes the checked day to the activity-scoped
 * SettingsViewModel and closes. The binding must be inflated in onCreateView before onViewCreated
 * touches any option.
 */
package com.fenlania.relax.activity.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ActivityMainFragmentSettingsWeekStartDialogContentBinding
import com.fenlania.relax.utils.WeekStartUtils

import java.time.DayOfWeek

class WeekStartBottomSheetDialog : BaseBottomSheetDialog() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainFragmentSettingsWeekStartDialogContentBinding
    /**
     * Scoped to the host activity, so the update reaches the same SettingsViewModel the settings
     * screen holds.
     */
    private val settingsViewModel by activityViewModels<SettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityMainFragmentSettingsWeekStartDialogContentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentWeekStart = WeekStartUtils.getCurrentWeekStart(requireContext())

        when (currentWeekStart) {
            DayOfWeek.MONDAY -> binding.optionMon.isChecked = true
            DayOfWeek.TUESDAY -> binding.optionTue.isChecked = true
            DayOfWeek.WEDNESDAY -> binding.optionWed.isChecked = true
            DayOfWeek.THURSDAY -> binding.optionThu.isChecked = true
            DayOfWeek.FRIDAY -> binding.optionFri.isChecked = true
            DayOfWeek.SATURDAY -> binding.optionSat.isChecked = true
            DayOfWeek.SUNDAY -> binding.optionSun.isChecked = true
        }

        binding.completeButton.setOnClickListener {
            // Monday is the fallback when no other day is checked
            val selectedDay = when (true) {
                binding.optionTue.isChecked -> DayOfWeek.TUESDAY
                binding.optionWed.isChecked -> DayOfWeek.WEDNESDAY
                binding.optionThu.isChecked -> DayOfWeek.THURSDAY
                binding.optionFri.isChecked -> DayOfWeek.FRIDAY
                binding.optionSat.isChecked -> DayOfWeek.SATURDAY
                binding.optionSun.isChecked -> DayOfWeek.SUNDAY
                else -> DayOfWeek.MONDAY
            }

            // The choice is sent to the view model before dismiss(), while the fragment is still
            // attached.
            settingsViewModel.updateWeekStart(selectedDay)
            dismiss()
        }
    }
}
