/*
 * Result callback for the reset-password screen whose invoke branches on the kind fixed at
 * construction. Kinds 0 and 1 take a Boolean and update one password field's toggle icon and
 * masking. Kind 2 takes a countdown Integer and restyles the verification-code button. Kind 3 and
 * every other kind take an Outcome and report a Failed one in the log and a toast. Each branch
 * re-reads activity.binding before every use and stops through throwNotInitialized when it is
 * null, so these callbacks must not fire before the binding is set. Every branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlania.relax.R;
import com.fenlania.relax.activity.reset_password.ResetPasswordActivity;
import com.fenlania.relax.databinding.ActivityResetPasswordBinding;

public final class ResetPasswordCallback implements ResultMapper {
    public final int kind;
    public final ResetPasswordActivity activity;

    public ResetPasswordCallback(ResetPasswordActivity resetPasswordActivity, int i) {
        this.kind = i;
        this.activity = resetPasswordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Starts as the hidden-password icon and is swapped for the visible one only when the
        // Boolean is true. Because it is a local, no choice carries over between calls.
        int i2 = R.drawable.ic_password_invisible;
        // Starts true and is cleared when there is no active network or that network lacks
        // internet capability. Only the failure branches read it.
        boolean z = true;
        UnitValue unitValue = UnitValue.INSTANCE;
        ResetPasswordActivity resetPasswordActivity = this.activity;
        // 0, 1: password visibility toggles; 2: verification code countdown; 3, default: request failures
        switch (i) {
            // True shows the visible icon and HideReturnsTransformationMethod, so the text appears
            // plain. False shows the hidden icon and PasswordTransformationMethod, which masks it.
            // Icon and masking are set from the same value, so they stay in step.
            case 0:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                ActivityResetPasswordBinding widgetActionHandler = resetPasswordActivity.binding;
                if (widgetActionHandler == null) {
                    // The throw null after the helper ends the branch even if the helper returns,
                    // so no later step runs with a null binding.
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ImageButton imageButton = (ImageButton) widgetActionHandler.passwordToggle;
                if (booleanValue) {
                    i2 = R.drawable.ic_password_visible;
                }
                imageButton.setImageDrawable(ProfileUtils.loadDrawable(resetPasswordActivity, i2));
                ActivityResetPasswordBinding widgetActionHandler2 = resetPasswordActivity.binding;
                if (widgetActionHandler2 == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((EditText) widgetActionHandler2.passwordInput).setTransformationMethod(bool.booleanValue() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                return unitValue;
            // Same as kind 0, but for the confirm-password toggle and field.
            case 1:
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue2 = bool2.booleanValue();
                ActivityResetPasswordBinding widgetActionHandler3 = resetPasswordActivity.binding;
                if (widgetActionHandler3 == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ImageButton imageButton2 = (ImageButton) widgetActionHandler3.confirmPasswordToggle;
                if (booleanValue2) {
                    i2 = R.drawable.ic_password_visible;
                }
                imageButton2.setImageDrawable(ProfileUtils.loadDrawable(resetPasswordActivity, i2));
                ActivityResetPasswordBinding widgetActionHandler4 = resetPasswordActivity.binding;
                if (widgetActionHandler4 == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((EditText) widgetActionHandler4.confirmPasswordInput).setTransformationMethod(bool2.booleanValue() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                return unitValue;
            // A count of exactly 0 resets the button to its normal background, the
            // get-verification-code text and blue text. Any other count gets the countdown look.
            // The countdown path needs a non-null count, since num.getClass() below throws for
            // null.
            case 2:
                Integer num = (Integer) obj;
                if (num != null) {
                    int i3 = ResetPasswordActivity.CLASS_INIT;
                    if (num.intValue() == 0) {
                        ActivityResetPasswordBinding widgetActionHandler5 = resetPasswordActivity.binding;
                        if (widgetActionHandler5 == null) {
                            WidgetRenderUtils.throwNotInitialized("binding");
                            throw null;
                        }
                        ((Button) widgetActionHandler5.verificationCodeButton).setBackground(ProfileUtils.loadDrawable(resetPasswordActivity, R.drawable.sign_in_sign_up_verification_code_button_background));
                        ActivityResetPasswordBinding widgetActionHandler6 = resetPasswordActivity.binding;
                        if (widgetActionHandler6 == null) {
                            WidgetRenderUtils.throwNotInitialized("binding");
                            throw null;
                        }
                        ((Button) widgetActionHandler6.verificationCodeButton).setText(resetPasswordActivity.getString(R.string.get_verification_code));
                        ActivityResetPasswordBinding widgetActionHandler7 = resetPasswordActivity.binding;
                        if (widgetActionHandler7 != null) {
                            ((Button) widgetActionHandler7.verificationCodeButton).setTextColor(resetPasswordActivity.getColor(R.color.blue));
                            return unitValue;
                        }
                        WidgetRenderUtils.throwNotInitialized("binding");
                        throw null;
                    }
                }
                ActivityResetPasswordBinding widgetActionHandler8 = resetPasswordActivity.binding;
                if (widgetActionHandler8 == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((Button) widgetActionHandler8.verificationCodeButton).setBackground(ProfileUtils.loadDrawable(resetPasswordActivity, R.drawable.sign_in_sign_up_verification_code_button_count_down_background));
                ActivityResetPasswordBinding widgetActionHandler9 = resetPasswordActivity.binding;
                if (widgetActionHandler9 == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                TextView button = (Button) widgetActionHandler9.verificationCodeButton;
                Resources resources = resetPasswordActivity.getResources();
                num.getClass();
                // getQuantityString picks the plural form by the count and formats the count into
                // it. So 1 and 59 can get different wording while each shows its own number.
                button.setText(resources.getQuantityString(R.plurals.resend_verification_code_after, num.intValue(), num));
                ActivityResetPasswordBinding widgetActionHandler10 = resetPasswordActivity.binding;
                if (widgetActionHandler10 == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                TextView button2 = (Button) widgetActionHandler10.verificationCodeButton;
                // The disabled text color comes from the theme attribute disabledButtonTextColor.
                // With resolveRefs set to true, typedValue.data holds the final color value passed
                // to setTextColor.
                TypedValue typedValue = new TypedValue();
                resetPasswordActivity.getTheme().resolveAttribute(R.attr.disabledButtonTextColor, typedValue, true);
                button2.setTextColor(typedValue.data);
                return unitValue;
            // Only a Failed outcome for the reset-password request does anything, and other
            // outcomes just return. The failure is logged with FailureMessages.describe.
            // FailureMessages.resolveMessage then turns it, the error mapper and the connectivity
            // flag into a string resource shown as a short toast.
            case 3:
                Outcome outcome = (Outcome) obj;
                int i4 = ResetPasswordActivity.CLASS_INIT;
                if (outcome instanceof Failed) {
                    Object[] objArr = new Object[1];
                    TransferOutcome transferOutcome = ((Failed) outcome).failure;
                    objArr[0] = FailureMessages.describe(transferOutcome);
                    AppUtilsKt.logErrorFormatted("ResetPassword - resetPassword failed", objArr);
                    // The mapper refers to PasswordErrorMessages.getResetPasswordError, which by
                    // its descriptor takes a String and returns an int.
                    ActionDispatcher5 actionDispatcher5 = new ActionDispatcher5(1, PasswordErrorMessages.INSTANCE, PasswordErrorMessages.class, "getResetPasswordError", "getResetPasswordError(Ljava/lang/String;)I", 0, 29);
                    // The string "connectivity" is the Context.CONNECTIVITY_SERVICE name, so the
                    // cast to ConnectivityManager holds.
                    Object systemService = resetPasswordActivity.getSystemService("connectivity");
                    systemService.getClass();
                    ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork == null) {
                        z = false;
                    } else {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        // 12 = NET_CAPABILITY_INTERNET
                        if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                            z = false;
                        }
                    }
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(resetPasswordActivity, resetPasswordActivity.getString(FailureMessages.resolveMessage(transferOutcome, actionDispatcher5, z)), 0).show();
                }
                return unitValue;
            // Kinds other than 0 to 3 land here. It applies the same failure handling as kind 3 to
            // the verification-code request, logged under its own tag and mapped through
            // getVerificationCodeError.
            default:
                Outcome outcome2 = (Outcome) obj;
                int i5 = ResetPasswordActivity.CLASS_INIT;
                if (outcome2 instanceof Failed) {
                    Object[] objArr2 = new Object[1];
                    TransferOutcome transferOutcome2 = ((Failed) outcome2).failure;
                    objArr2[0] = FailureMessages.describe(transferOutcome2);
                    AppUtilsKt.logErrorFormatted("ResetPassword - verificationCode failed", objArr2);
                    ReceiverDispatch receiverDispatch = new ReceiverDispatch(1, PasswordErrorMessages.INSTANCE, PasswordErrorMessages.class, "getVerificationCodeError", "getVerificationCodeError(Ljava/lang/String;)I", 0, 0);
                    Object systemService2 = resetPasswordActivity.getSystemService("connectivity");
                    systemService2.getClass();
                    ConnectivityManager connectivityManager2 = (ConnectivityManager) systemService2;
                    Network activeNetwork2 = connectivityManager2.getActiveNetwork();
                    // Same connectivity test as kind 3: the device counts as offline when there is
                    // no active network or it lacks internet capability.
                    if (activeNetwork2 == null) {
                        z = false;
                    } else {
                        NetworkCapabilities networkCapabilities2 = connectivityManager2.getNetworkCapabilities(activeNetwork2);
                        // 12 = NET_CAPABILITY_INTERNET
                        if (networkCapabilities2 == null || !networkCapabilities2.hasCapability(12)) {
                            z = false;
                        }
                    }
                    Toast.makeText(resetPasswordActivity, resetPasswordActivity.getString(FailureMessages.resolveMessage(transferOutcome2, receiverDispatch, z)), 0).show();
                }
                return unitValue;
        }
    }
}
