/*
 * Renders one onboarding step as a list of option buttons that is rebuilt from the shared view
 * model's state on every change. A tap on an option only asks the view model to toggle it, and the
 * button's selected look updates when the new state arrives. The view model is obtained from the
 * activity, so this step shares its state and navigation with the other steps. The continue and
 * back buttons hand navigation to that same view model.
 */
package com.fenlania.relax.activity.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.fenlania.relax.databinding.ActivityOnboardingOptionButtonBinding
import com.fenlania.relax.databinding.ActivityOnboardingStep4Binding
import com.fenlania.relax.utils.DimenUtils

class Step4Fragment : Fragment() {
    lateinit var binding: ActivityOnboardingStep4Binding
    /**
     * Scoped to the activity, so every step fragment using activityViewModels here gets the same
     * instance and state.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels { OnboardingViewModel.Factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ActivityOnboardingStep4Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onboardingViewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.apply {
                // Recomputed on each emission, so toggling an option can enable or disable
                // continuing straight away.
                continueButton.isEnabled = state.canGoToNextStep()
                // The observer runs on every state change, so the old buttons must be cleared
                // first or the list would grow duplicates.
                optionsList.removeAllViews()
                state.sourceOptions.forEach { option ->
                    val optionView = ActivityOnboardingOptionButtonBinding.inflate(layoutInflater).root
                        .apply {
                            text = option.title
                            isSelected = option.isSelected
                            layoutParams = ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // 10 dp converted to pixels, then truncated by toInt.
                                bottomMargin = DimenUtils.dp2px(10).toInt()
                            }
                            setOnClickListener {
                                // Step 4 is fixed here and tells the view model which step's
                                // options to toggle.
                                onboardingViewModel.toggleOptionSelection(
                                    stepIndex = 4,
                                    optionValue = option.id
                                )
                            }
                        }
                    optionsList.addView(optionView)
                }
            }
        }
        // Set once, outside the observer, so the listeners are not re-attached on each state
        // change.
        binding.apply {
            continueButton.setOnClickListener {
                onboardingViewModel.gotoNextStep()
            }
            backButton.setOnClickListener {
                onboardingViewModel.gotoPreviousStep()
            }
        }
    }


}
