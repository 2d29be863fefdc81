package unnamed;

import android.view.View;

/**
 * The plain types that MultiActionFunction's unbuilt case 1 reads (an onboarding step whose
 * continue button follows the state). Nothing in the program builds this case; each type holds
 * only what MultiActionFunction uses.
 */
public final class MultiActionFunctionTypes {

    private MultiActionFunctionTypes() {
    }

    /** Case 1: the step screen and its binding. */
    public static final class OnboardingStepFragment {
        public final CallbackDispatcher binding;

        public OnboardingStepFragment(CallbackDispatcher binding) {
            this.binding = binding;
        }
    }

    /** Case 1: the step's continue button. */
    public static final class CallbackDispatcher {
        public final View actionView;

        public CallbackDispatcher(View actionView) {
            this.actionView = actionView;
        }
    }
}
