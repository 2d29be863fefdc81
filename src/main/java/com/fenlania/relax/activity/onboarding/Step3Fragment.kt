package com.fenlania.relax.activity.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.fenlania.relax.databinding.ActivityOnboardingOptionButtonBinding
import com.fenlania.relax.databinding.ActivityOnboardingStep3Binding
import com.fenlania.relax.utils.DimenUtils

class Step3Fragment : Fragment() {
    /**
     * Scoped to the activity, so selections made here are visible to the other step fragments.
     */
    private val onboardingViewModel : OnboardingViewModel by activityViewModels {
        OnboardingViewModel.factory
    }
    lateinit var binding : ActivityOnboardingStep3Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityOnboardingStep3Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner: a recreated view gets a fresh observer, and the old binding
        // is left alone.
        onboardingViewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.continueButton.isEnabled = state.canGoToNextStep()

            // Each emission redraws the whole list. Clearing first keeps exactly one button per
            // reasonOptions entry.
            binding.optionsList.removeAllViews()
            state.reasonOptions.forEach { option ->
                val btn = ActivityOnboardingOptionButtonBinding.inflate(layoutInflater).root
                btn.text = option.title
                btn.isSelected = option.isSelected
                btn.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = DimenUtils.dp2px(10).toInt()
                }
                btn.setOnClickListener {
                    // The 3 pairs with the reasonOptions list drawn here, so change both together.
                    onboardingViewModel.toggleOptionSelection(3, option.id)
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
