/*
 * Bottom sheet for choosing the app language: English, Chinese or following the system. When the
 * view is created it reads the saved language and checks the matching option. The complete button
 * turns the checked option back into a name, publishes it through the activity-scoped
 * SettingsViewModel, saves it, applies it and closes the sheet. The strings "English", "Chinese"
 * and "system" are both stored and compared, so the reading and writing sides must match exactly.
 */
package com.fenlania.relax.activity.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ActivityMainFragmentSettingsAppLanguageDialogContentBinding
import com.fenlania.relax.utils.AppLanguageUtils

class AppLanguageBottomSheetDialog : BaseBottomSheetDialog() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: ActivityMainFragmentSettingsAppLanguageDialogContentBinding

    /**
     * Scoped to the host activity, so other screens using the same SettingsViewModel see the
     * language chosen here.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityMainFragmentSettingsAppLanguageDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any stored value other than the two names, "system" included, checks the follow-system
        // option.
        when (AppLanguageUtils.getCurrentLanguage(requireContext())) {
            "English" -> {
                binding.optionEnglish.isChecked = true
            }
            "Chinese" -> {
                binding.optionChinese.isChecked = true
            }
            else -> {
                binding.optionFollowSystem.isChecked = true
            }
        }
        binding.completeButton.setOnClickListener {
            // If neither English nor Chinese is checked, the result falls through to "system".
            val appLanguageName = if (binding.optionEnglish.isChecked) {
                "English"
            } else if (binding.optionChinese.isChecked) {
                "Chinese"
            } else {
                "system"
            }
            // Observers of appLanguage get the new name first; the same string is then saved and
            // applied.
            settingsViewModel.appLanguage.value = appLanguageName
            AppLanguageUtils.saveCurrentLanguage(requireContext(), appLanguageName)
            AppLanguageUtils.applyLanguage(requireContext())
            // 关闭 Dialog
            dismiss()
        }
    }
}
