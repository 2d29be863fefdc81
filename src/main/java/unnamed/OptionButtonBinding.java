package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;

import com.fenlania.relax.R;

/**
 * View binding for an onboarding choice button (steps 2 and 3 add one per option): the root is the button itself.
 */
public final class OptionButtonBinding {
    public final Button root;
    public final Button button;

    public OptionButtonBinding(Button button) {
        this.root = button;
        this.button = button;
    }

    public static OptionButtonBinding inflate(LayoutInflater layoutInflater) {
        // The caller sets the layout parameters and adds the button to its options container.
        return new OptionButtonBinding((Button) layoutInflater.inflate(R.layout.feature_onboarding_option_button, null, false));
    }
}
