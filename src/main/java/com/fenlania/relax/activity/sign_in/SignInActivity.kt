/*
 * Runs the sign-in screen: it checks the phone number, password and terms checkbox locally, then
 * asks SignInViewModel to sign in and, on success, opens the main screen followed by any activity
 * named in the launching intent. On creation it reads and then sets a shared-preferences flag, and
 * the earlier value decides whether first-launch analytics events are logged. Before the layout is
 * built it may start the agreement, onboarding or main screen, based on stored flags and the view
 * model. Success continues from the boolean that signIn returns, while failures are reported only
 * by observing signInRequestStatus. The companion builds the intents that carry a phone number or
 * the class name of an interrupted activity.
 */
package com.fenlania.relax.feature.sign_in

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
import com.fenlania.relax.activity.sign_in.RequestErrorMessage
import com.fenlania.relax.activity.sign_in.SignInViewModel
import com.fenlania.relax.activity.onboarding.OnboardingUtils
import com.fenlania.relax.feature.sign_up.SignUpActivity
import com.fenlania.relax.component.alert_dialog.AlertDialog
import com.fenlania.relax.databinding.ActivitySignInBinding
import com.fenlania.relax.utils.AgreementUtils
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.CrashlyticsUtils
import unnamed.SignInClickListener
import com.fenlania.relax.utils.NetworkUtils
import com.fenlania.relax.utils.RequestStatus
import com.fenlania.relax.utils.SignInSignUpUtils
import kotlinx.coroutines.launch

class SignInActivity : RouteActivity(true) {

    private lateinit var binding: ActivitySignInBinding
    internal val signInViewModel: SignInViewModel by viewModels { SignInViewModel.Factory }

    val viewModel: SignInViewModel
        get() = signInViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before the save below, so it reflects earlier launches only; on a fresh install it
        // is false here, and it stays false for this instance even after the flag is written.
        val hasSignInActivityBeenStarted = hasSignInActivityBeenStarted(this)

        if (!hasSignInActivityBeenStarted) {
            saveSignInActivityHasBeenStarted(this)
        }

        // None of these three checks returns, so more than one screen can be started and the
        // sign-in layout below is still built in every case.
        if (!AgreementUtils.getAgreed(this@SignInActivity)) {
            (application as Application).startAgreementActivity()
        }

        if (!OnboardingUtils.getOnboardingCompleted(this)) {
            (application as Application).startOnboardingActivity()
        }

        if (signInViewModel.shouldSkip()) {
            (application as Application).startMainActivity()
        }

        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyEdgeToEdge(binding.root, false)

        // Pre-fills the field when the screen was opened through startActivityWithPhoneNumber;
        // without that extra the value is null.
        binding.phoneInput.setText(intent.getStringExtra("phoneNumber"))

        binding.skipButton.setOnClickListener {
            lifecycleScope.launch {
                // The visitor session is stored before the next screens open and check it.
                signInViewModel.enterAsVisitor()
                (application as Application).startMainActivity()
                // Runs after the main screen is started, so the interrupted activity, if any,
                // opens on top of it.
                startActivityAfterSignIn()

                if (!hasSignInActivityBeenStarted) {
                    AnalyticsUtils.logEvent(this@SignInActivity, "skip_sign_in_on_first_launch")
                }
            }
        }

        binding.passwordInputVisibleButton.setOnClickListener(SignInClickListener(this, 1))

        binding.signUpButton.setOnClickListener {
            SignUpActivity.startActivity(this@SignInActivity, !hasSignInActivityBeenStarted)
        }

        binding.forgetPasswordButton.setOnClickListener(SignInClickListener(this, 2))

        binding.termsOfService.setOnClickListener(SignInClickListener(this, 0))

        binding.privacyPolicy.setOnClickListener(SignInClickListener(this, 3))

        binding.signInButton.setOnClickListener {
            // Both fields are trimmed, so leading or trailing spaces are never part of the phone
            // number or password that is checked and sent.
            val phoneNumber = binding.phoneInput.text.toString().trim()
            val password = binding.passwordInput.text.toString().trim()
            val agreeToTermsOfUser = binding.agreeCheckbox.isChecked

            // All three checks run on every click, and the result is used as a string resource id,
            // so a non-null value is a message to show.
            val firstErrorMessage = SignInSignUpUtils.getFirstErrorMessage(
                SignInSignUpUtils.validatePhoneNumber(phoneNumber),
                SignInSignUpUtils.validatePassword(password),
                SignInSignUpUtils.validateTermsOfUse(agreeToTermsOfUser)
            )

            if (firstErrorMessage != null) {
                Toast.makeText(this, getString(firstErrorMessage), Toast.LENGTH_SHORT).show()
                // Leaves the click handler before any coroutine is launched, so no request is made
                // while a field is invalid.
                return@setOnClickListener
            }

            lifecycleScope.launch {
                // On false the coroutine ends quietly, because the failure toast comes from the
                // signInRequestStatus observer further down.
                val isSuccessful = signInViewModel.signIn(phoneNumber, password)
                if (!isSuccessful) {
                    return@launch
                }

                if (!hasSignInActivityBeenStarted) {
                    AnalyticsUtils.logEvent(this@SignInActivity, "sign_in_on_first_launch")
                }

                // When no transfer is needed, navigation matches the visitor path: main screen
                // first, then any interrupted activity.
                if (!signInViewModel.needTransfer()) {
                    (application as Application).startMainActivity()
                    startActivityAfterSignIn()
                } else {
                    // Offer to import the local visitor data into the signed-in account
                    val dialog = AlertDialog(this@SignInActivity)
                    dialog.setText(getString(R.string.import_data), getString(R.string.import_data_description))
                    // Cancelling still signs the user through to the main screen, only without
                    // calling transferToCurrentUser.
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ ->
                        (application as Application).startMainActivity()
                        startActivityAfterSignIn()
                    }
                    dialog.setButtonColor(DialogInterface.BUTTON_NEGATIVE, getColor(R.color.blue))
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.do_import)) { _, _ ->
                        lifecycleScope.launch {
                            signInViewModel.transferToCurrentUser()
                            (application as Application).startMainActivity()
                            startActivityAfterSignIn()
                        }
                    }
                    dialog.setButtonColor(DialogInterface.BUTTON_POSITIVE, getColor(R.color.blue))
                    dialog.show()
                }
            }
        }

        // Each change of passwordVisible swaps both the eye icon and the transformation method, so
        // the two always match: true shows the text, false masks it.
        signInViewModel.passwordVisible.observe(this) {
            binding.passwordInputVisibleButton.setImageDrawable(
                AppCompatResources.getDrawable(this, if (it) R.drawable.ic_password_visible else R.drawable.ic_password_invisible)
            )
            binding.passwordInput.transformationMethod = if (it) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
        }

        // The status already held when this screen is created belongs to an earlier request, so
        // its replay is not reported again.
        val previousSignInStatus = signInViewModel.signInRequestStatus.value
        signInViewModel.signInRequestStatus.observe(this) {
            // The check is by identity, so a new status object is reported even if it equals the
            // earlier one; only the exact instance held at creation is skipped.
            if (it === previousSignInStatus) return@observe
            if (it is RequestStatus.Failed) {
                // Network state is checked when the failure arrives, and the generic offline
                // message then replaces the one mapped from the error text.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    XLog.e("SignIn - signIn failed, network unavailable", it.message)
                    Toast.makeText(this, getString(R.string.error_network_unavailable), Toast.LENGTH_SHORT).show()
                } else {
                    XLog.e("SignIn - signIn failed", it.message)
                    Toast.makeText(
                        this,
                        getString(RequestErrorMessage.getErrorMessage(it.message)),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    // Reopens the activity that was interrupted by an invalid session, if any
    internal fun startActivityAfterSignIn() {
        // This extra is set only by startActivityWithSessionInvalidParams; without it there is
        // nothing to reopen and the method does nothing.
        val className = intent.getStringExtra("activityClassName")
        if (className == null) {
            return
        }

        try {
            // The stored name must be a fully qualified class name; if it cannot be resolved, the
            // error is logged to XLog and Crashlytics and no activity is started.
            val clazz = Class.forName(className)
            startActivity(Intent(this, clazz))
        } catch (e: ClassNotFoundException) {
            XLog.e("SignIn - startActivityAfterSignIn failed", e)

            CrashlyticsUtils.logException(e)
        }
    }

    /**
     * This override returns false for this screen.
     */
    override fun requiresAuth() = false

    /** The state asked for and the state applied once access is granted (CoroutineBody 0). */
    @JvmField var pendingState: Int = DEFAULT_STATE
    @JvmField var appliedState: Int = DEFAULT_STATE

    /** Ready once the screen is started. */
    fun isReady(): Boolean = lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)

    companion object {
        const val INIT_MARKER = 0
        const val DEFAULT_STATE = 0
        const val signInCode = 0

        fun startActivity(context: Context) {
            val intent = Intent(context, SignInActivity::class.java)

            context.startActivity(intent)
        }

        // The key written here must stay the same as the one read in
        // startActivityWithSessionInvalidParams and startActivityAfterSignIn.
        fun createSessionInvalidParams(activityClassName: String) = Bundle().apply {
            putString("activityClassName", activityClassName)
        }

        fun startActivityWithSessionInvalidParams(context: Context, params: Bundle?) {
            // A null Bundle or a missing key both fall back to a plain start without the extra.
            val activityClassName = params?.getString("activityClassName")
            if (activityClassName == null) {
                startActivity(context)
                return
            }

            val intent = Intent(context, SignInActivity::class.java)
            intent.putExtra("activityClassName", activityClassName)
            context.startActivity(intent)
        }

        // The options Bundle goes unchanged to Context.startActivity, and the default null starts
        // the screen without extra options.
        fun startActivityWithPhoneNumber(context: Context, phoneNumber: String, options: Bundle? = null) {
            val intent = Intent(context, SignInActivity::class.java)
            intent.putExtra("phoneNumber", phoneNumber)

            context.startActivity(intent, options)
        }

        // apply() writes to the "sign_in_activity" preferences in the background, and the flag is
        // only ever set to true and never cleared by this class.
        private fun saveSignInActivityHasBeenStarted(context: Context) {
            context.getSharedPreferences("sign_in_activity", Context.MODE_PRIVATE).edit()
                .putBoolean("has_started", true)
                .apply()
        }

        // Defaults to false when the key has never been written, which is what makes the first
        // launch detectable.
        private fun hasSignInActivityBeenStarted(context: Context): Boolean {
            return context.getSharedPreferences("sign_in_activity", Context.MODE_PRIVATE)
                .getBoolean("has_started", false)
        }
    }

}
