/*
 * One callback class covers five sign-up screen listeners, chosen by the tag passed with the
 * activity. Tags 0 and 1 switch the password and confirm-password fields between shown and masked
 * text and swap their toggle icons. Tag 2 renders the verification-code button for a countdown
 * value. Tag 3 and every other tag report a failed sign-up or a failed verification-code request
 * as a toast. Each branch rereads the activity's binding before touching a view and returns the
 * shared unit value.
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
import android.widget.Toast;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.sign_up.SignUpActivity;

public final class SignUpCallback implements ResultMapper {
    public final int tag;
    public final SignUpActivity activity;

    public SignUpCallback(SignUpActivity signUpActivity, int i) {
        this.tag = i;
        this.activity = signUpActivity;
    }

    @Override // unnamed.ResultMapper
    public final Object invoke(Object obj) {
        int i;
        UnitValue unit = UnitValue.INSTANCE;
        // Starts true and is cleared only when there is no active network, no capabilities for it,
        // or no capability 12. In the failure branches it therefore says whether the active
        // network reports that capability.
        boolean z = true;
        SignUpActivity signUpActivity = this.activity;
        switch (this.tag) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SignUpBinding signUpBinding = signUpActivity.binding;
                if (signUpBinding == null) {
                    // Every view access rereads activity.binding and calls throwNotInitialized
                    // while it is still null; the throw null that follows ends the branch with an
                    // exception if the helper returns.
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ImageButton imageButton = (ImageButton) signUpBinding.passwordToggle;
                // true means the password is shown: the visible icon pairs with
                // HideReturnsTransformationMethod, which displays the plain text. false picks the
                // invisible icon and masks the input with PasswordTransformationMethod.
                if (booleanValue) {
                    i = R.drawable.ic_password_visible;
                } else {
                    i = R.drawable.ic_password_invisible;
                }
                imageButton.setImageDrawable(ProfileUtils.loadDrawable(signUpActivity, i));
                SignUpBinding signUpBinding2 = signUpActivity.binding;
                if (signUpBinding2 != null) {
                    ((EditText) signUpBinding2.passwordInput).setTransformationMethod(booleanValue ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                    return unit;
                }
                WidgetRenderUtils.throwNotInitialized("binding");
                throw null;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                SignUpBinding signUpBinding3 = signUpActivity.binding;
                if (signUpBinding3 == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                // Same shown/masked logic as tag 0, applied to the confirm-password toggle and
                // input.
                ImageButton imageButton2 = (ImageButton) signUpBinding3.confirmPasswordToggle;
                imageButton2.setImageDrawable(ProfileUtils.loadDrawable(signUpActivity, booleanValue2 ? R.drawable.ic_password_visible : R.drawable.ic_password_invisible));
                SignUpBinding signUpBinding4 = signUpActivity.binding;
                if (signUpBinding4 != null) {
                    ((EditText) signUpBinding4.confirmPasswordInput).setTransformationMethod(booleanValue2 ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                    return unit;
                }
                WidgetRenderUtils.throwNotInitialized("binding");
                throw null;
            case 2:
                Integer num = (Integer) obj;
                if (num != null) {
                    int i2 = SignUpActivity.CODE;
                    // A count of 0 ends the countdown: the button gets its normal background, the
                    // request-code text and blue text.
                    if (num.intValue() == 0) {
                        SignUpBinding signUpBinding5 = signUpActivity.binding;
                        if (signUpBinding5 != null) {
                            Button button2 = (Button) signUpBinding5.verificationButton;
                            button2.setBackground(ProfileUtils.loadDrawable(signUpActivity, R.drawable.sign_in_sign_up_verification_code_button_background));
                            SignUpBinding signUpBinding6 = signUpActivity.binding;
                            if (signUpBinding6 != null) {
                                ((Button) signUpBinding6.verificationButton).setText(signUpActivity.getString(R.string.get_verification_code));
                                SignUpBinding signUpBinding7 = signUpActivity.binding;
                                if (signUpBinding7 != null) {
                                    ((Button) signUpBinding7.verificationButton).setTextColor(signUpActivity.getColor(R.color.blue));
                                    return unit;
                                }
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            WidgetRenderUtils.throwNotInitialized("binding");
                            throw null;
                        }
                        WidgetRenderUtils.throwNotInitialized("binding");
                        throw null;
                    }
                }
                // Any other count shows the countdown look. For 30, the button reads the resend
                // plural text with 30 filled in, and the quantity picks the plural form for the
                // current locale.
                SignUpBinding signUpBinding8 = signUpActivity.binding;
                if (signUpBinding8 == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                Button button3 = (Button) signUpBinding8.verificationButton;
                button3.setBackground(ProfileUtils.loadDrawable(signUpActivity, R.drawable.sign_in_sign_up_verification_code_button_count_down_background));
                SignUpBinding signUpBinding9 = signUpActivity.binding;
                if (signUpBinding9 != null) {
                    Button button4 = (Button) signUpBinding9.verificationButton;
                    Resources resources = signUpActivity.getResources();
                    // The same count serves both as the plural quantity and as the single format
                    // argument.
                    int intValue = num.intValue();
                    button4.setText(resources.getQuantityString(R.plurals.resend_verification_code_after, intValue, Integer.valueOf(intValue)));
                    SignUpBinding signUpBinding10 = signUpActivity.binding;
                    if (signUpBinding10 != null) {
                        Button button = (Button) signUpBinding10.verificationButton;
                        // The disabled text color is resolved from a theme attribute at call time,
                        // with references followed, so it follows the activity's current theme
                        // rather than a fixed color resource.
                        TypedValue typedValue = new TypedValue();
                        signUpActivity.getTheme().resolveAttribute(R.attr.disabledButtonTextColor, typedValue, true);
                        button.setTextColor(typedValue.data);
                        return unit;
                    }
                } else {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                WidgetRenderUtils.throwNotInitialized("binding");
                throw null;
            case 3:
                Outcome signUpResult = (Outcome) obj;
                int i3 = SignUpActivity.CODE;
                // Only Failed outcomes are handled; any other outcome returns without a log or
                // toast.
                if (signUpResult instanceof Failed) {
                    Object[] objArr = new Object[1];
                    TransferOutcome transferOutcome = ((Failed) signUpResult).failure;
                    // The failure is turned into text for the single argument of the formatted
                    // error log before the user message is chosen.
                    objArr[0] = FailureMessages.describe(transferOutcome);
                    AppUtilsKt.logErrorFormatted("SignUp - signUp failed", objArr);
                    // Builds a function reference to SignUpErrors.getSignUpError, which maps a
                    // String to an int, and hands it to resolveMessage below as the error mapper.
                    ReceiverDispatch receiverDispatch = new ReceiverDispatch(1, SignUpErrors.INSTANCE, SignUpErrors.class, "getSignUpError", "getSignUpError(Ljava/lang/String;)I", 0, 4);
                    // Connectivity check: a missing active network, missing capabilities or a
                    // missing capability 12 each clear the flag started as true.
                    Object systemService = signUpActivity.getSystemService("connectivity");
                    systemService.getClass();
                    ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork == null) {
                        z = false;
                    } else {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                            z = false;
                        }
                    }
                    // The message id is resolved from the failure, the error mapper and the
                    // connectivity flag, then shown as a toast in the activity.
                    Toast.makeText(signUpActivity, signUpActivity.getString(FailureMessages.resolveMessage(transferOutcome, receiverDispatch, z)), 0).show();
                }
                return unit;
            default:
                // Same failure handling as tag 3, this time for the verification-code request;
                // only the log text and the getVerificationCodeError mapper differ.
                Outcome signUpResult2 = (Outcome) obj;
                int i4 = SignUpActivity.CODE;
                if (signUpResult2 instanceof Failed) {
                    Object[] objArr2 = new Object[1];
                    TransferOutcome transferOutcome2 = ((Failed) signUpResult2).failure;
                    objArr2[0] = FailureMessages.describe(transferOutcome2);
                    AppUtilsKt.logErrorFormatted("SignUp - verificationCode failed", objArr2);
                    ReceiverDispatch receiverDispatch2 = new ReceiverDispatch(1, SignUpErrors.INSTANCE, SignUpErrors.class, "getVerificationCodeError", "getVerificationCodeError(Ljava/lang/String;)I", 0, 5);
                    Object systemService2 = signUpActivity.getSystemService("connectivity");
                    systemService2.getClass();
                    ConnectivityManager connectivityManager2 = (ConnectivityManager) systemService2;
                    Network activeNetwork2 = connectivityManager2.getActiveNetwork();
                    if (activeNetwork2 == null) {
                        z = false;
                    } else {
                        NetworkCapabilities networkCapabilities2 = connectivityManager2.getNetworkCapabilities(activeNetwork2);
                        if (networkCapabilities2 == null || !networkCapabilities2.hasCapability(12)) {
                            z = false;
                        }
                    }
                    Toast.makeText(signUpActivity, signUpActivity.getString(FailureMessages.resolveMessage(transferOutcome2, receiverDispatch2, z)), 0).show();
                }
                return unit;
        }
    }
}
