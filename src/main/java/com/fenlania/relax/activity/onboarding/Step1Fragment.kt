/*
 * Shows the first onboarding screen, which has only a continue button. The button is enabled
 * whenever the shared state says the flow can advance. Tapping it asks the view model to move to
 * the next step.
 */
package com.fenlania.relax.activity.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.fenlania.relax.databinding.ActivityOnboardingStep1Binding

class Step1Fragment : Fragment() {

    /**
     * Scoped to the activity, so every step fragment shares one state.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels { OnboardingViewModel.Factory }

    lateinit var binding: ActivityOnboardingStep1Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityOnboardingStep1Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedData = onboardingViewModel.uiState

        // Bound to the view's lifecycle, so updates stop when the view is destroyed, even if the
        // fragment itself is kept.
        sharedData.observe(viewLifecycleOwner) { uiState ->
            binding.continueButton.isEnabled = uiState.canGoToNextStep()
        }
        binding.continueButton.setOnClickListener {
            onboardingViewModel.gotoNextStep()
        }
    }

}
