/*
 * Routes clicks on the sign-in screen to one of four actions picked by the action number. The
 * actions are opening the terms link, toggling password visibility, opening the reset-password
 * screen, and, for any other number, opening the privacy link.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenlania.relax.activity.reset_password.ResetPasswordActivity;
import com.fenlania.relax.feature.sign_in.SignInActivity;

public final class SignInClickListener implements View.OnClickListener {
    public final SignInActivity activity;
    public final int action;

    public SignInClickListener(SignInActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        SignInActivity signInActivity;
        Intent intent;
        switch (this.action) {
            case 0 -> {
                int code = SignInActivity.signInCode;
                signInActivity = this.activity;
                CommonUtils2.openLinkByType(signInActivity, ListFactory.getLegalLinks().termsUrl);
            }
            case 1 -> {
                int code = SignInActivity.signInCode;
                // Flips the stored visibility flag. A null value is written back as null, so
                // nothing toggles until the flag has been set.
                androidx.lifecycle.MutableLiveData passwordVisible = this.activity.getViewModel().getPasswordVisible();
                Boolean visible = (Boolean) this.activity.getViewModel().getPasswordVisible().getValue();
                passwordVisible.setValue(visible != null ? !visible.booleanValue() : null);
            }
            case 2 -> {
                int code = SignInActivity.signInCode;
                signInActivity = this.activity;
                intent = new Intent(signInActivity, ResetPasswordActivity.class);
                // Starts the reset-password screen on top of sign-in, with a null options bundle.
                signInActivity.startActivity(intent, null);
            }
            // Any action other than 0, 1 or 2 lands here.
            default -> {
                int code = SignInActivity.signInCode;
                signInActivity = this.activity;
                CommonUtils2.openLinkByType(signInActivity, ListFactory.getLegalLinks().privacyUrl);
            }
        }
    }
}
