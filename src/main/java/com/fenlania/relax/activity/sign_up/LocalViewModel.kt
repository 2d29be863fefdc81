/*
 * Drives the sign-up screen with two password-visibility flags, a 60-second lockout for requesting
 * a verification code, and the status of the code and sign-up requests. getVerificationCode
 * refuses to run while a request is loading or the countdown is nonzero. It starts the countdown
 * before calling the repository, so the lockout holds during the request and after a non-"0"
 * reply, and only a thrown error clears it early. signUp follows the sign-in pattern: a Loading
 * guard, then on code "0" it saves the session, and on any other code it sets Failed. The single
 * timer lives in countDownTimer and is cancelled in onCleared.
 */
package com.fenlania.relax.activity.sign_up

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenlania.relax.Application
import com.fenlania.relax.data.network.SignUpResponseData
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.RequestStatus

import kotlinx.coroutines.launch

internal class LocalViewModel(private val repository: SessionRepository) : ViewModel() {

    /**
     * Only one timer is kept, because startVerificationCodeCountDown cancels the old one before
     * replacing it.
     */
    private var countDownTimer: CountDownTimer? = null

    val passwordVisible = MutableLiveData(false)
    val checkPasswordVisible = MutableLiveData(false)

    /**
     * Whole seconds left before another code may be requested. A value of 0 means idle, which is
     * what the guard in getVerificationCode checks.
     */
    val verificationCodeCountDown = MutableLiveData(0)
    val verificationCodeRequestStatus = MutableLiveData<RequestStatus>(RequestStatus.NotStarted)

    val signUpRequestStatus = MutableLiveData<RequestStatus>(RequestStatus.NotStarted)

    fun getVerificationCode(phoneNumber: String) {
        // 正在请求验证码, 则直接返回
        if (verificationCodeRequestStatus.value == RequestStatus.Loading) return
        // 验证码正在倒计时, 则直接返回
        if (verificationCodeCountDown.value != 0) return
        // viewModelScope runs on Dispatchers.Main.immediate, so when this is called from the main
        // thread the body runs at once up to the network call. Loading is therefore set before
        // launch returns.
        viewModelScope.launch {
            verificationCodeRequestStatus.value = RequestStatus.Loading
            startVerificationCodeCountDown()
            try {
                val response = repository.getVerificationForSignUp(phoneNumber)
                when {
                    // 成功获取验证码
                    response.c == "0" -> {
                        verificationCodeRequestStatus.value = RequestStatus.Success
                    }
                    // 获取验证码失败
                    else -> verificationCodeRequestStatus.value =
                        RequestStatus.Failed(response.c)
                }
            } catch (t: Throwable) {
                verificationCodeRequestStatus.value = RequestStatus.Failed(t.message)
                CrashlyticsUtils.logException(t)
                // The lockout is cleared only on an exception. A failed response code still waits
                // out the full 60 seconds.
                resetVerificationCodeCountDown()
            }
        }
    }

    suspend fun signUp(phoneNumber: String, password: String, verificationCode: String): Boolean {
        // 正在注册, 则直接返回
        if (signUpRequestStatus.value == RequestStatus.Loading) return false
        signUpRequestStatus.value = RequestStatus.Loading
        return try {
            val response = repository.signUp(phoneNumber, password, verificationCode)
            when {
                // 注册成功
                response.c == "0" -> {
                    // The same cast assumption applies as in sign-in: a wrong type throws and ends
                    // up in the catch below.
                    val signUpResponseData = response.d as SignUpResponseData
                    repository.saveSession(
                        signUpResponseData.userCode,
                        phoneNumber,
                        signUpResponseData.token
                    )
                    signUpRequestStatus.value = RequestStatus.Success
                    true
                }
                else -> {
                    signUpRequestStatus.value = RequestStatus.Failed(response.c)
                    false
                }
            }
        } catch (t: Throwable) {
            // Clearing Loading here lets the user submit again.
            signUpRequestStatus.value = RequestStatus.Failed(t.message)
            CrashlyticsUtils.logException(t)
            false
        }
    }

    suspend fun needTransfer() = repository.needTransfer()

    suspend fun transferToCurrentUser() {
        repository.transferToCurrentUser()
    }

    private fun startVerificationCodeCountDown() {
        countDownTimer?.cancel()
        // The timer runs 60000 ms in total with a tick every 1000 ms.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59999 ms left shows 59 and 4500 ms shows 4. Ticks
                // therefore never publish 0.
                verificationCodeCountDown.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                // onFinish, not the last tick, writes 0, which unlocks getVerificationCode.
                resetVerificationCodeCountDown()
            }
        }.apply { start() }
    }

    private fun resetVerificationCodeCountDown() {
        countDownTimer?.cancel()
        // Cancelling alone leaves the last tick value in place, so 0 is written explicitly to
        // release the guard.
        verificationCodeCountDown.value = 0
    }

    override fun onCleared() {
        super.onCleared()
        // This stops the timer so its callbacks do not keep writing to this ViewModel's LiveData
        // after it is cleared.
        resetVerificationCodeCountDown()
    }

    companion object {
        val factory = viewModelFactory {
            initializer {
                // The repository is resolved the same way as in the sign-in factory, from the
                // Application under APPLICATION_KEY.
                val app = (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]) as Application
                val repository = app.sessionRepository
                LocalViewModel(repository)
            }
        }
    }
}
