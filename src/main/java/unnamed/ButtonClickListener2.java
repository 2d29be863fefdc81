package unnamed;

import android.view.View;

public final class ButtonClickListener2 implements View.OnClickListener {
    public final int mode;
    public final OnboardingStep6Fragment host;

    public ButtonClickListener2(OnboardingStep6Fragment host2, int mode2) {
        this.mode = mode2;
        this.host = host2;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 sends SaveEvent.INSTANCE, and any other mode calls onContinueClicked. The view
        // model is fetched from the lazy at click time, not when the listener is built.
        switch (this.mode) {
            case 0:
                ((OnboardingViewModel) this.host.viewModel.getValue()).applyAction(SaveEvent.INSTANCE);
                return;
            default:
                ((OnboardingViewModel) this.host.viewModel.getValue()).onContinueClicked();
                return;
        }
    }
}
