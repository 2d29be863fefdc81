/*
 * Drives a password-reset screen: it requests a verification code for a phone number, runs a
 * 60-second resend countdown and submits the new password, publishing each request's progress
 * through LiveData. getVerificationCode starts the countdown before the network call and clears it
 * only when an exception is caught, so the user can retry at once. resetPassword is a suspend
 * function run by the caller, and it also returns its outcome as a Boolean. The timer is cancelled
 * in onCleared so it stops posting values once the ViewModel is gone.
 */
package com.fenlania.relax.activity.reset_password

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import unnamed.Rejected
import unnamed.RejectionInfo
import unnamed.SessionVisitorService
import unnamed.Transport
import java.io.IOException
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.RequestStatus
import kotlinx.coroutines.launch

class LocalViewModel(private val repository: SessionVisitorService) : ViewModel() {
    /**
     * Holds at most one running timer; it is replaced on each start and cancelled by
     * resetVerificationCodeCountDown.
     */
    private var countDownTimer: CountDownTimer? = null

    val passwordVisible = MutableLiveData<Boolean>(false)
    val checkPasswordVisible = MutableLiveData<Boolean>(false)

    /**
     * Seconds left before another code may be requested; 0 means a request is allowed.
     */
    val verificationCodeCountDown = MutableLiveData<Int>(0)
    val verificationCodeRequestStatus = MutableLiveData<RequestStatus>(RequestStatus.NotStarted)

    val resetPasswordRequestStatus = MutableLiveData<RequestStatus>(RequestStatus.NotStarted)


    fun getVerificationCode(phoneNumber: String) {
        // Skips the call while a code request is still in flight.
        if (verificationCodeRequestStatus.value == RequestStatus.Loading)
            return

        // Any nonzero count blocks a new request; with 42 seconds left the call is ignored.
        if (verificationCodeCountDown.value != 0)
            return

        viewModelScope.launch {
            verificationCodeRequestStatus.value = RequestStatus.Loading
            startVerificationCodeCountDown()
            try {
                val result = repository.authApi.getVerificationCode("reset", phoneNumber)
                // Transport results are thrown so the catch block handles them like any other
                // failure.
                if (result is Transport) throw IOException(result.message)
                // Any result that is not Accepted is cast to Rejected to read its message; a
                // different type would throw ClassCastException and end up in the catch block.
                if (result is RejectionInfo.Accepted<*>)
                    verificationCodeRequestStatus.value = RequestStatus.Success
                else
                    verificationCodeRequestStatus.value = RequestStatus.Failed((result as Rejected).message)
            } catch (t: Throwable) {
                verificationCodeRequestStatus.value = RequestStatus.Failed(t.message)
                CrashlyticsUtils.logException(t)
                // A thrown failure clears the countdown so the user can ask for a code again right
                // away.
                resetVerificationCodeCountDown()
            }
        }
    }

    suspend fun resetPassword(phoneNumber: String, password: String, verificationCode: String): Boolean {
        // Returns false without changing the status when a reset is already loading.
        if (resetPasswordRequestStatus.value == RequestStatus.Loading)
            return false

        resetPasswordRequestStatus.value = RequestStatus.Loading
        return try {
            val result = repository.authApi.resetPassword(phoneNumber, password, verificationCode)
            if (result is Transport) throw IOException(result.message)
            if (result is RejectionInfo.Accepted<*>)
                resetPasswordRequestStatus.value = RequestStatus.Success
            else
                resetPasswordRequestStatus.value = RequestStatus.Failed((result as Rejected).message)
            // True only when the server accepted the new password; the outcome is in resetPasswordRequestStatus.
            result is RejectionInfo.Accepted<*>
        } catch (t: Throwable) {
            resetPasswordRequestStatus.value = RequestStatus.Failed(t.message)
            CrashlyticsUtils.logException(t)
            false
        }
    }

    private fun startVerificationCodeCountDown() {
        countDownTimer?.cancel()
        // Runs for 60 s with 1 s ticks; a tick with 59500 ms left posts 59 because integer
        // division truncates.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                verificationCodeCountDown.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                // Setting the count back to 0 lets getVerificationCode send again.
                resetVerificationCodeCountDown()
            }
        }
        countDownTimer?.start()
    }

    private fun resetVerificationCodeCountDown() {
        countDownTimer?.cancel()
        verificationCodeCountDown.value = 0
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the timer so it stops updating LiveData after the ViewModel is cleared.
        resetVerificationCodeCountDown()
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // Takes the Application from the creation extras; either cast throws if the
                // application or its notifier value has another type.
                val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                val repository = application.notifier.value as SessionVisitorService
                LocalViewModel(repository)
            }
        }
    }
}
