package unnamed;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The views of an onboarding step that lists options (steps 2, 3 and 4): back, continue and the
 * list the option buttons are added to.
 */
public final class OnboardingStepBinding {
    public final RelativeLayout root;
    public final ImageButton backButton;
    public final Button nextButton;
    public final LinearLayout optionsContainer;

    public OnboardingStepBinding(RelativeLayout root, ImageButton backButton, Button nextButton, LinearLayout optionsContainer) {
        this.root = root;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.optionsContainer = optionsContainer;
    }
}
