package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

/**
 * The sign-up screen's views under the names its readers use (SignUpCallback): the password field
 * and its visibility toggle, the confirmation field and its toggle, and the verification-code
 * button. The layout's one binding, ActivitySignUpBinding, fills them in.
 */
public class SignUpBinding {
    public final ImageButton passwordToggle;
    public final EditText passwordInput;
    public final ImageButton confirmPasswordToggle;
    public final EditText confirmPasswordInput;
    public final Button verificationButton;

    protected SignUpBinding(ImageButton passwordToggle, EditText passwordInput, ImageButton confirmPasswordToggle, EditText confirmPasswordInput, Button verificationButton) {
        this.passwordToggle = passwordToggle;
        this.passwordInput = passwordInput;
        this.confirmPasswordToggle = confirmPasswordToggle;
        this.confirmPasswordInput = confirmPasswordInput;
        this.verificationButton = verificationButton;
    }
}
