package com.fenlania.relax.activity.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.fenlania.relax.databinding.ActivityOnboardingStep5Binding

class Step5Fragment : Fragment() {
    lateinit var binding: ActivityOnboardingStep5Binding
    private val onboardingViewModel: OnboardingViewModel by activityViewModels { OnboardingViewModel.factory }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ActivityOnboardingStep5Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the continue button's enabled state depends on state here.
        onboardingViewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.apply {
                continueButton.isEnabled = state.canGoToNextStep()
            }
        }
        binding.apply {
            // Listeners are set once, outside the observer, so state changes never attach them
            // again.
            continueButton.setOnClickListener {
                onboardingViewModel.gotoNextStep()
            }
            backButton.setOnClickListener {
                onboardingViewModel.gotoPreviousStep()
            }
        }
    }
}
