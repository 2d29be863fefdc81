package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.fenlania.relax.R

/**
 * Onboarding step 3 ("goal_selection"): the reasons the user picks, one button per option.
 * BlockDispatcher's step-3 case draws the options into [binding].
 */
class OnboardingStep3Fragment : Fragment() {
    /**
     * Scoped to the activity, so selections made here are visible to the other step fragments.
     */
    val onboardingViewModel: OnboardingViewModel by activityViewModels()

    @JvmField
    var binding: OnboardingStepBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.feature_onboarding_step_3, container, false) as RelativeLayout
        binding = OnboardingStepBinding(
            root,
            root.findViewById<ImageButton>(R.id.backButton),
            root.findViewById<Button>(R.id.continueButton),
            root.findViewById<LinearLayout>(R.id.optionsList),
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner: a recreated view gets a fresh observer, and each emission
        // redraws the whole list.
        onboardingViewModel.uiState.observe(viewLifecycleOwner) { state ->
            BlockDispatcher(29, this).invoke(state)
        }
        binding!!.nextButton.setOnClickListener {
            onboardingViewModel.applyAction(NextEvent.INSTANCE)
        }
        binding!!.backButton.setOnClickListener {
            onboardingViewModel.onContinueClicked()
        }
    }
}
