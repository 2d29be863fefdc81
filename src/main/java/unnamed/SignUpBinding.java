package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlania.relax.R;

/**
 * The sign-up screen's views under the names its readers use (SignUpCallback): the password field
 * and its visibility toggle, the confirmation field and its toggle, and the verification-code
 * button.
 */
public final class SignUpBinding {
    public final ConstraintLayout root;
    public final ImageButton passwordToggle;
    public final EditText passwordInput;
    public final ImageButton confirmPasswordToggle;
    public final EditText confirmPasswordInput;
    public final Button verificationButton;

    public SignUpBinding(ConstraintLayout root, ImageButton passwordToggle, EditText passwordInput, ImageButton confirmPasswordToggle, EditText confirmPasswordInput, Button verificationButton) {
        this.root = root;
        this.passwordToggle = passwordToggle;
        this.passwordInput = passwordInput;
        this.confirmPasswordToggle = confirmPasswordToggle;
        this.confirmPasswordInput = confirmPasswordInput;
        this.verificationButton = verificationButton;
    }

    public static SignUpBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_sign_up, null, false);
        return new SignUpBinding(root, (ImageButton) root.findViewById(R.id.passwordInputVisibleButton), (EditText) root.findViewById(R.id.passwordInput),
                (ImageButton) root.findViewById(R.id.checkPasswordInputVisibleButton), (EditText) root.findViewById(R.id.checkPasswordInput),
                (Button) root.findViewById(R.id.verificationCodeButton));
    }
}
