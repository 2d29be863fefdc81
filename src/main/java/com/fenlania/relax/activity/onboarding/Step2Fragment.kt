/*
 * Shows role options as selectable buttons with continue and back buttons, driven by an
 * OnboardingViewModel shared with the host activity. Each uiState update rebuilds the buttons and
 * sets whether continue is enabled. Taps call the view model, whose new state redraws the list, so
 * no selection is kept here.
 */
package com.fenlania.relax.activity.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.fenlania.relax.databinding.ActivityOnboardingOptionButtonBinding
import com.fenlania.relax.databinding.ActivityOnboardingStep2Binding
import com.fenlania.relax.utils.DimenUtils

class Step2Fragment : Fragment() {
    private val onboardingViewModel : OnboardingViewModel by activityViewModels {
        OnboardingViewModel.Factory
    }
    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var binding : ActivityOnboardingStep2Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityOnboardingStep2Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        
        // Tied to the view lifecycle so updates stop once the view is destroyed.
        onboardingViewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.continueButton.isEnabled = state.canGoToNextStep()

            // Each emission re-adds every option, so clearing first prevents duplicates.
            binding.optionsList.removeAllViews()
            state.roleOptions.forEach { option ->
                val btn = ActivityOnboardingOptionButtonBinding.inflate(layoutInflater).root
                btn.text = option.title
                btn.isSelected = option.isSelected
                btn.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // 10 dp converted to pixels, truncated to whole pixels.
                    bottomMargin = DimenUtils.dp2px(10).toInt()
                }
                btn.setOnClickListener {
                    // The resulting state change re-runs the observer above.
                    onboardingViewModel.toggleOptionSelection(2, option.id)
                }
                binding.optionsList.addView(btn)
            }
        }
        binding.continueButton.setOnClickListener {
            onboardingViewModel.gotoNextStep()
        }
        binding.backButton.setOnClickListener {
            onboardingViewModel.gotoPreviousStep()
        }
    }
}
