/*
 * Runs the phone-number sign-up screen. The activity reads the form fields, checks them locally,
 * and only then hands phone number, password and code to SignUpViewModel, which owns the request
 * work and all observable state. It observes the view model's password-visibility flags, resend
 * countdown and two request statuses to keep the UI in step. After a successful sign-up it logs
 * analytics and either goes straight to the main screen or first asks whether to move local data
 * to the new account.
 */
package com.fenlania.relax.feature.sign_up

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import com.elvishew.xlog.XLog
import com.fenlania.relax.Application
import com.fenlania.relax.R
import unnamed.RouteActivity
import com.fenlania.relax.activity.sign_up.RequestErrorMessage
import com.fenlania.relax.activity.sign_up.SignUpViewModel
import com.fenlania.relax.component.alert_dialog.AlertDialog
import com.fenlania.relax.databinding.ActivitySignUpBinding
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.AttributeUtils
import unnamed.ListFactory
import unnamed.openLinkByType
import com.fenlania.relax.utils.NetworkUtils
import com.fenlania.relax.utils.RequestStatus
import com.fenlania.relax.utils.SignInSignUpUtils
import com.fenlania.relax.utils.TDAnalyticsUtils
import java.io.Serializable
import kotlinx.coroutines.launch

class SignUpActivity : RouteActivity(true) {
    companion object {
        const val INIT_MARKER = 0
        const val DEFAULT_FLAGS = 0
        const val CODE = 0

        /**
         * Callers should use this rather than building the Intent themselves, so the extra key
         * matches the one read when signing up.
         */
        fun startActivity(context: Context, isFirstSignInSignUp: Boolean?) {
            val intent = Intent(context, SignUpActivity::class.java)
            // The cast lets a null Boolean be stored. Later, getBooleanExtra falls back to false
            // for a null or missing extra, so null behaves like false.
            intent.putExtra("isFirstSignInSignUp", isFirstSignInSignUp as Serializable?)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivitySignUpBinding
    /**
     * The view model comes from its own Factory and survives configuration changes, so the
     * visibility flags, countdown and statuses outlive a rotation of this activity.
     */
    private val signUpViewModel: SignUpViewModel by viewModels { SignUpViewModel.Factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyEdgeToEdge(binding.root, false)

        binding.termsOfService.setOnClickListener {
            openLinkByType(this, ListFactory.getLegalLinks().termsUrl)
        }

        binding.privacyPolicy.setOnClickListener {
            openLinkByType(this, ListFactory.getLegalLinks().privacyUrl)
        }

        binding.passwordInputVisibleButton.setOnClickListener {
            // Only flips the stored flag. The observer further down swaps the icon and
            // transformation method. If the value is null it stays null, and the button does
            // nothing.
            signUpViewModel.passwordVisible.value = signUpViewModel.passwordVisible.value?.let { !it }
        }

        binding.checkPasswordInputVisibleButton.setOnClickListener {
            signUpViewModel.checkPasswordVisible.value = signUpViewModel.checkPasswordVisible.value?.let { !it }
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.verificationCodeButton.setOnClickListener {
            // The number is trimmed so leading or trailing spaces do not fail validation or reach
            // the request.
            val phoneNumber = binding.phoneInput.text.toString().trim()
            val errorResId = SignInSignUpUtils.validatePhoneNumber(phoneNumber)
            // A non-null result is a string resource id for the problem. It is shown as a toast
            // and no code request is sent.
            if (errorResId != null) {
                Toast.makeText(this, getString(errorResId), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            signUpViewModel.getVerificationCode(phoneNumber)
        }

        binding.signUpButton.setOnClickListener {
            val phoneNumber = binding.phoneInput.text.toString().trim()
            val verificationCode = binding.verificationCodeInput.text.toString().trim()
            val signUpPassword = binding.passwordInput.text.toString().trim()
            val checkPassword = binding.checkPasswordInput.text.toString().trim()
            val agree = binding.agreeCheckbox.isChecked
            // Every validator runs eagerly on the trimmed inputs, and the helper reduces their
            // results to one error resource id. The confirm check receives both passwords so it
            // can compare them.
            val errorResId = SignInSignUpUtils.getFirstErrorMessage(
                SignInSignUpUtils.validatePhoneNumber(phoneNumber),
                SignInSignUpUtils.validateVerificationCode(verificationCode),
                SignInSignUpUtils.validateSignUpPassword(signUpPassword),
                SignInSignUpUtils.validateCheckPassword(signUpPassword, checkPassword),
                SignInSignUpUtils.validateTermsOfUse(agree)
            )
            // The extra is read at tap time, only to decide whether to log the first-launch event.
            val isFirstSignInSignUp = intent.getBooleanExtra("isFirstSignInSignUp", false)
            if (errorResId != null) {
                Toast.makeText(this, getString(errorResId), Toast.LENGTH_SHORT).show()
            }
            else {
                // lifecycleScope cancels this work if the activity is destroyed while signUp is
                // suspended.
                lifecycleScope.launch {
                    val success = signUpViewModel.signUp(
                        phoneNumber, signUpPassword, verificationCode
                    )
                    // On failure this coroutine simply stops. Any error toast is left to the
                    // signUpRequestStatus observer below.
                    if (!success) return@launch

                    TDAnalyticsUtils.logEvent(this@SignUpActivity, "sign_up")
                    if (isFirstSignInSignUp) {
                        AnalyticsUtils.logEvent(this@SignUpActivity, "sign_up_on_first_launch")
                    }
                    // Whether or not there is data to transfer, every path ends in
                    // startMainActivity. The dialog only decides whether transferToCurrentUser
                    // runs first.
                    if (!signUpViewModel.needTransfer()) {
                        (application as Application).startMainActivity()
                    }
                    else {
                        // Ask whether the existing local data should be moved to the new account
                        val alertDialog = AlertDialog(this@SignUpActivity)
                        alertDialog.setText(
                            getString(R.string.import_data),
                            getString(R.string.import_data_description),
                        )
                        alertDialog.setButton(
                            DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), { _, _ ->
                                (application as Application).startMainActivity()
                            }
                        )
                        alertDialog.setButtonColor(
                            DialogInterface.BUTTON_NEGATIVE, getColor(R.color.blue)
                        )
                        alertDialog.setButton(
                            DialogInterface.BUTTON_POSITIVE, getString(R.string.do_import), { _, _ ->
                                lifecycleScope.launch {
                                    signUpViewModel.transferToCurrentUser()
                                    (application as Application).startMainActivity()
                                }
                            }
                        )
                        alertDialog.setButtonColor(
                            DialogInterface.BUTTON_POSITIVE, getColor(R.color.blue)
                        )
                        alertDialog.show()
                    }
                }
            }
        }

        signUpViewModel.passwordVisible.observe(this) { visible ->
            binding.passwordInputVisibleButton.setImageDrawable(
                AppCompatResources.getDrawable(this, if (visible) R.drawable.ic_password_visible else R.drawable.ic_password_invisible)
            )
            // HideReturnsTransformationMethod shows the plain text, and
            // PasswordTransformationMethod masks it.
            binding.passwordInput.transformationMethod = if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        }

        signUpViewModel.checkPasswordVisible.observe(this) { visible ->
            binding.checkPasswordInputVisibleButton.setImageDrawable(
                AppCompatResources.getDrawable(this, if (visible) R.drawable.ic_password_visible else R.drawable.ic_password_invisible)
            )
            binding.checkPasswordInput.transformationMethod = if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        }

        signUpViewModel.verificationCodeCountDown.observe(this) { seconds ->
            if (seconds != null && seconds != 0) {
                binding.verificationCodeButton.background = AppCompatResources.getDrawable(
                    this,  R.drawable.sign_in_sign_up_verification_code_button_count_down_background
                )
                binding.verificationCodeButton.text = getString(R.string.resend_verification_code_after, seconds)
                // The disabled text color comes from a theme attribute, so it follows the current
                // theme. The normal state uses a fixed color resource.
                binding.verificationCodeButton.setTextColor(AttributeUtils.getColorFromAttr(this, R.attr.disabledButtonTextColor))
            }
            else {
                binding.verificationCodeButton.background = AppCompatResources.getDrawable(
                    this,  R.drawable.sign_in_sign_up_verification_code_button_background
                )
                binding.verificationCodeButton.text = getString(R.string.get_verification_code)
                binding.verificationCodeButton.setTextColor(getColor(R.color.blue))
            }
        }

        // The status already held when this screen is created belongs to an earlier request, so
        // its replay is not reported again.
        val previousSignUpStatus = signUpViewModel.signUpRequestStatus.value
        // LiveData delivers its current value to a new observer at once. The identity check
        // against the value captured just above drops that replay, so only statuses set after this
        // point can raise a toast.
        signUpViewModel.signUpRequestStatus.observe(this) {
            if (it === previousSignUpStatus) return@observe
            if (it is RequestStatus.Failed) {
                // Connectivity is checked when the failure arrives. If there is no network, the
                // generic network message replaces the server-derived one.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    XLog.e("SignUp -  signUp failed, network unavailable", it.message)
                    Toast.makeText(this, getString(R.string.error_network_unavailable), Toast.LENGTH_SHORT).show()
                }
                else {
                    XLog.e("SignUp -  signUp failed", it.message)
                    // The raw failure message is logged as is, and RequestErrorMessage maps it to
                    // the text shown to the user.
                    Toast.makeText(this, RequestErrorMessage.getSignUpErrorMessage(it.message), Toast.LENGTH_SHORT).show()
                }
            }
        }

        val previousVerificationCodeStatus = signUpViewModel.verificationCodeRequestStatus.value
        // This uses the same replay-skipping pattern as the sign-up status, applied to the
        // verification-code request.
        signUpViewModel.verificationCodeRequestStatus.observe(this) {
            if (it === previousVerificationCodeStatus) return@observe
            if (it is RequestStatus.Failed) {
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    XLog.e("SignUp -  verificationCode failed, network unavailable", it.message)
                    Toast.makeText(this, getString(R.string.error_network_unavailable), Toast.LENGTH_SHORT).show()
                }
                else {
                    XLog.e("SignUp -  verificationCode failed", it.message)
                    Toast.makeText(this, RequestErrorMessage.getVerificationCodeErrorMessage(it.message), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Reports that this screen needs no signed-in user, which fits a screen that creates the
     * account.
     */
    override fun requiresAuth(): Boolean {
        return false
    }
}
