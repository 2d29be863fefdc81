/*
 * This screen lets a signed-in user delete their account by re-entering their password and
 * confirming in a dialog. A tap on the delete button trims and validates the password. If it is
 * valid, a confirmation dialog opens, and its destructive button launches a coroutine that calls
 * the view model's deleteAccount. That method moves deleteAccountRequestStatus through Loading to
 * Success or Failed and returns whether the deletion was accepted. On true, the activity signs
 * out, tells the Application, and finishes. Two observers drive the UI: one for passwordVisible
 * and one that shows a toast when the status turns Failed.
 */
package com.fenlania.relax.activity.my_account

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.R
import unnamed.RouteActivity
import com.fenlania.relax.component.alert_dialog.AlertDialog
import com.fenlania.relax.databinding.ActivityMyAccountDeleteAccountBinding
import unnamed.Rejected
import unnamed.RejectionInfo
import unnamed.SessionVisitorService
import unnamed.Transport
import java.io.IOException
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.RequestStatus
import com.fenlania.relax.utils.SignInSignUpUtils
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteAccountActivity: RouteActivity(true) {
    companion object {
        const val STABILITY = 0

        /**
         * Starts the screen with a plain explicit Intent that has no extras. The options bundle is
         * passed straight to startActivity and may be null.
         */
        fun startActivity(context: Context, options: Bundle? = null) {
            context.startActivity(Intent(context, DeleteAccountActivity::class.java), options)
        }
    }

    private lateinit var binding: ActivityMyAccountDeleteAccountBinding

    /**
     * The viewModels delegate creates the instance lazily through Factory and keeps it across
     * configuration changes, so the visibility flag and request status survive rotation.
     */
    private val deleteAccountViewModel: DeleteAccountViewModel by viewModels { DeleteAccountViewModel.Factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyAccountDeleteAccountBinding.inflate(layoutInflater)
        // The binding must be assigned here, before the listeners and observers below dereference
        // it.
        setContentView(binding.root)

        applyEdgeToEdge(binding.root, false)

        binding.apply {
            passwordInputVisibleButton.setOnClickListener {
                // This only flips the LiveData; the observer registered below updates the icon and
                // masking. Starting from false, the first tap makes it true.
                deleteAccountViewModel.passwordVisible.value =
                    deleteAccountViewModel.passwordVisible.value?.not()
            }

            closeButton.setOnClickListener {
                finish()
            }

            deleteAccountButton.setOnClickListener {
                // The trimmed string is both validated and sent to deleteAccount, so leading and
                // trailing spaces never reach the server.
                val password = binding.passwordInput.text.toString().trim()

                val validationResult = SignInSignUpUtils.validatePassword(password)
                // validatePassword returns a string resource id describing the problem, or null
                // when the password is acceptable.
                if (validationResult != null) {
                    Toast.makeText(
                        this@DeleteAccountActivity,
                        getString(validationResult),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val dialog = AlertDialog(this@DeleteAccountActivity)
                    dialog.setText(
                        getString(R.string.confirm_to_delete_account_title),
                        getString(R.string.confirm_to_delete_account_content)
                    )
                    // The permanent deletion sits on the negative button, colored with
                    // danger_text_color, while Cancel takes the positive button.
                    dialog.setButton(
                        DialogInterface.BUTTON_NEGATIVE,
                        getString(R.string.delete_permanently)
                    ) { _, _ ->
                        this@DeleteAccountActivity.lifecycleScope.launch {
                            withContext(NonCancellable) {
                                // Only a true result signs out, notifies the Application and
                                // closes the screen. On false the user stays here, and either the
                                // Failed toast explains why or nothing happens because a request
                                // was already loading.
                                if (deleteAccountViewModel.deleteAccount(password)) {
                                    deleteAccountViewModel.signOut()
                                    (application as Application).onSignedOut()
                                    finish()
                                }
                            }
                        }
                        // The dialog closes at once while the request keeps running; it is not
                        // cancelled if the activity is destroyed, so a confirmed deletion still
                        // clears the local session.
                        dialog.dismiss()
                    }
                    dialog.setButtonColor(
                        DialogInterface.BUTTON_NEGATIVE,
                        getColor(R.color.danger_text_color)
                    )
                    dialog.setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        getString(R.string.cancel)
                    ) { _, _ ->
                        dialog.dismiss()
                    }
                    dialog.setButtonColor(DialogInterface.BUTTON_POSITIVE, getColor(R.color.blue))
                    dialog.show()
                }
            }
        }

        deleteAccountViewModel.passwordVisible.observe(this) {
            binding.passwordInputVisibleButton.setImageDrawable(
                AppCompatResources.getDrawable(
                    this, if (it) R.drawable.ic_password_visible
                    else R.drawable.ic_password_invisible
                )
            )
            // HideReturnsTransformationMethod shows the typed characters, while
            // PasswordTransformationMethod masks them.
            binding.passwordInput.transformationMethod = if (it) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
        }

        // Only Failed has a visible effect here, so NotStarted, Loading and Success show nothing.
        // The message may be a raw rejection code, an exception message or null, and
        // getErrorMessage turns it into a string resource.
        deleteAccountViewModel.deleteAccountRequestStatus.observe(this) {
            when (it) {
                is RequestStatus.Failed -> {
                    Toast.makeText(
                        this,
                        getString(RequestErrorMessage.getErrorMessage(it.message)),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {}
            }
        }
    }

    class DeleteAccountViewModel(private val repository: SessionVisitorService) : ViewModel() {
        companion object {
            /**
             * The Application comes from the creation extras, and its notifier.value is cast to
             * SessionVisitorService; if it holds any other type, the cast throws when the view
             * model is first requested.
             */
            val Factory: ViewModelProvider.Factory = viewModelFactory {
                initializer {
                    DeleteAccountViewModel(
                        (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application).notifier.value as SessionVisitorService
                    )
                }
            }
        }

        val passwordVisible = MutableLiveData(false)

        val deleteAccountRequestStatus = MutableLiveData<RequestStatus>(RequestStatus.NotStarted)

        /** Releases the published session's stored credential too, as MyAccountViewModel.signOut does. */
        suspend fun signOut() = repository.sessionStore.releaseCurrent()

        // Returns false without a new request while one is still loading
        suspend fun deleteAccount(password: String): Boolean {
            // The check and the assignment run on the main dispatcher of lifecycleScope, so a
            // second confirmation while a request is pending returns false without calling the
            // API.
            if (deleteAccountRequestStatus.value == RequestStatus.Loading) {
                return false
            }
            deleteAccountRequestStatus.value = RequestStatus.Loading
            try {
                val cmdResponse = repository.authApi.deleteAccount(password)
                // A Transport response becomes an IOException, so it ends up in the same catch as
                // rejections and thrown network errors.
                if (cmdResponse is Transport) throw IOException(cmdResponse.message)
                // Accepted is success. A rejection's code is thrown as the message, so
                // Failed carries the raw code for RequestErrorMessage to map to a string.
                if (cmdResponse !is RejectionInfo.Accepted<*>) {
                    throw Throwable((cmdResponse as Rejected).code)
                }

                deleteAccountRequestStatus.value = RequestStatus.Success

                return true
            } catch (th: Throwable) {
                // Every failure ends here: the status becomes Failed with the message, the
                // throwable is logged, and false is returned. Because only Loading blocks new
                // calls, the user can retry after a failure.
                deleteAccountRequestStatus.value = RequestStatus.Failed(th.message)
                CrashlyticsUtils.logException(th)
                return false
            }
        }
    }
}
