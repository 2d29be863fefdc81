package unnamed;

import android.view.View;

/**
 * The source page's buttons (OnboardingStep4Fragment): kind 0, next, sends NextEvent to the view
 * model; any other kind, back, calls onContinueClicked, as on the other question pages.
 */
public final class StepClickListener implements View.OnClickListener {
    public final OnboardingStep4Fragment host;
    public final int kind;

    public StepClickListener(OnboardingStep4Fragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        OnboardingViewModel viewModel = (OnboardingViewModel) this.host.viewModel.getValue();
        switch (this.kind) {
            case 0:
                viewModel.applyAction(NextEvent.INSTANCE);
                return;
            default:
                viewModel.onContinueClicked();
                return;
        }
    }
}
