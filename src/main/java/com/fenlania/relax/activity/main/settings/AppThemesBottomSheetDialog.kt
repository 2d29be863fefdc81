/*
 * Bottom sheet for choosing light, dark or follow-system theme. On open it checks the option
 * matching the stored theme. The complete button publishes the choice to the activity-scoped view
 * model, persists it, applies it, then closes the sheet.
 */
package com.fenlania.relax.activity.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels

import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ActivityMainFragmentSettingsAppThemesDialogContentBinding
import com.fenlania.relax.utils.AppThemesUtils

class AppThemesBottomSheetDialog: BaseBottomSheetDialog() {

    /**
     * Set in onCreateView, so it must not be read before the view is inflated.
     */
    private lateinit var binding: ActivityMainFragmentSettingsAppThemesDialogContentBinding
    /**
     * Scoped to the host activity, so other fragments observing appThemes see the new value.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = ActivityMainFragmentSettingsAppThemesDialogContentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentTheme = AppThemesUtils.getCurrentTheme(requireContext())
        if (currentTheme == "light") {
            binding.optionLightMode.isChecked = true
        } else if (currentTheme == "dark") {
            binding.optionDarkMode.isChecked = true
        } else {
            // Any stored value other than "light" or "dark" shows as follow-system.
            binding.optionFollowSystem.isChecked = true
        }

        binding.completeButton.setOnClickListener {
            val selectedTheme = when {
                binding.optionLightMode.isChecked -> "light"
                binding.optionDarkMode.isChecked -> "dark"
                else -> "system"
            }
            settingsViewModel.appThemes.value = selectedTheme
            // Saved before applyTheme, which is given only the context and no theme value.
            AppThemesUtils.saveCurrentTheme(requireContext(), selectedTheme)
            AppThemesUtils.applyTheme(requireContext())
            this.dismiss()
        }
    }
}
