/*
 * Final onboarding step: shows a five-image banner, keeps the continue button enabled only while
 * the shared onboarding state allows moving on, and on continue records the user's choices and
 * leaves onboarding. Selections from earlier steps come from an activity-scoped view model, which
 * this fragment only reads. Continue saves the choices locally, logs them as an analytics event,
 * uploads them if needed and then starts the main activity. Back returns to the previous step
 * through the view model.
 */
package com.fenlania.relax.activity.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenlania.relax.Application
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityOnboardingStep6Binding
import com.fenlania.relax.utils.AnalyticsUtils
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.launch

class Step6Fragment : Fragment() {
    lateinit var binding: ActivityOnboardingStep6Binding
    /**
     * Scoped to the activity, so every step fragment shares this instance and its selections.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels { OnboardingViewModel.Factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityOnboardingStep6Binding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        @Suppress("UNCHECKED_CAST")
        (binding.banner as BannerViewPager<BannerData>).apply {
            setAdapter(Step6BannerAdapter())
            // Ties the banner to this fragment's lifecycle.
            registerLifecycleObserver(lifecycle)
            create(
                listOf(
                    BannerData(R.drawable.activity_onboarding_step_6_banner_image_1),
                    BannerData(R.drawable.activity_onboarding_step_6_banner_image_2),
                    BannerData(R.drawable.activity_onboarding_step_6_banner_image_3),
                    BannerData(R.drawable.activity_onboarding_step_6_banner_image_4),
                    BannerData(R.drawable.activity_onboarding_step_6_banner_image_5)
                )
            )
        }

        // Uses the view's lifecycle, so the observer stops when the view is destroyed.
        onboardingViewModel.uiState.observe(viewLifecycleOwner) { state ->
            val isEnabled = state.canGoToNextStep()

            binding.continueButton.isEnabled = isEnabled
        }

        binding.continueButton.setOnClickListener {
            // Role is single-choice: the first selected id wins, and "none" is used when nothing
            // is selected or the state is null.
            val role = onboardingViewModel.uiState.value?.roleOptions?.firstOrNull { it.isSelected }?.id ?: "none"
            // Reasons are multi-choice, so selected ids "a" and "b" give "a,b"; an empty selection
            // yields "" rather than "none", which covers only a null state.
            val reasons = onboardingViewModel.uiState.value?.reasonOptions
                ?.filter { it.isSelected }?.joinToString(",") { it.id } ?: "none"
            val source = onboardingViewModel.uiState.value?.sourceOptions?.firstOrNull { it.isSelected }?.id ?: "none"

            // Completion is saved and logged before the upload starts.
            OnboardingUtils.saveOnboardingCompleted(requireContext(), role, reasons, source)
            AnalyticsUtils.logEvent(
                requireContext(), "complete_onboarding",
                mapOf("role" to role, "reasons" to reasons, "source" to source)
            )


            // The main activity starts only after the suspending upload returns.
            lifecycleScope.launch {
                onboardingViewModel.uploadOnboardingOptionsIfNeeded()
                (requireActivity().application as Application).startMainActivity()
            }
        }

        binding.backButton.setOnClickListener { onboardingViewModel.gotoPreviousStep() }
    }
}
