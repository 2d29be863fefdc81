package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * An option button on an onboarding question page: the tap answers that page's question with the
 * option (kind 20 the role page, 21 the reasons page, 22 the source page).
 */
public final class ClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;
    public final SelectionOption option;

    public ClickListener(Fragment fragment, int kind, SelectionOption option) {
        this.fragment = fragment;
        this.kind = kind;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 20:
                ((OnboardingViewModel) ((OnboardingStep2Fragment) this.fragment).viewModelLazy.getValue()).selectAnswer(OnboardingStep.SelectRole.id, this.option.id);
                return;
            case 21:
                ((OnboardingStep3Fragment) this.fragment).getOnboardingViewModel().selectAnswer(OnboardingStep.GoalSelection.id, this.option.id);
                return;
            default:
                ((OnboardingViewModel) ((OnboardingStep4Fragment) this.fragment).viewModel.getValue()).selectAnswer(OnboardingStep.UserSource.id, this.option.id);
                return;
        }
    }
}
