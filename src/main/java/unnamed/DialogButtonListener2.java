/*
 * One click listener serves two buttons of the second onboarding step, choosing its action from
 * the kind number fixed at construction.
 */
package unnamed;

import android.view.View;

/**
 * kind 0 sends NextEvent to the view model. Any other kind calls onContinueClicked.
 */
public final class DialogButtonListener2 implements View.OnClickListener {
    public final int kind;
    public final OnboardingStep2Fragment host;

    public DialogButtonListener2(OnboardingStep2Fragment f, int i) {
        this.kind = i;
        this.host = f;
    }

    @Override
    public final void onClick(View v) {
        // The view model is read through the fragment's lazy holder on each click rather than
        // being kept in the listener.
        int i = this.kind;
        OnboardingStep2Fragment step2Fragment = this.host;
        switch (i) {
            case 0:
                ((OnboardingViewModel) step2Fragment.viewModelLazy.getValue()).applyAction(NextEvent.INSTANCE);
                break;
            default:
                ((OnboardingViewModel) step2Fragment.viewModelLazy.getValue()).onContinueClicked();
                break;
        }
    }
}
