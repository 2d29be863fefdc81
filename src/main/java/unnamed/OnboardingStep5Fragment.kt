/*
 * Shows the step-5 text page and wires it to the activity-scoped onboarding view model: each
 * emitted UI state sets whether continue is enabled, a continue tap sends NextEvent and a back tap
 * calls onContinueClicked.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.fenlania.relax.R

/**
 * Onboarding step 5 ("concept_introduction"): a page of text with continue and back.
 */
class OnboardingStep5Fragment : Fragment() {
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.feature_onboarding_step_5, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val continueButton = view.findViewById<Button>(R.id.continueButton)!!
        // Observing on viewLifecycleOwner ends updates once this view is destroyed, so the
        // captured button is not touched after onDestroyView.
        onboardingViewModel.uiState.observe(viewLifecycleOwner) { state ->
            continueButton.isEnabled = state.isContinueEnabled()
        }
        continueButton.setOnClickListener {
            onboardingViewModel.applyAction(NextEvent.INSTANCE)
        }
        view.findViewById<ImageButton>(R.id.backButton)!!.setOnClickListener {
            onboardingViewModel.onContinueClicked()
        }
    }
}
