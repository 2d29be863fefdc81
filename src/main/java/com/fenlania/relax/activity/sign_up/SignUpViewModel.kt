/*
 * Holds the sign-up screen's state as LiveData for the screen to observe, and sends both auth
 * requests through SessionVisitorService. getVerificationCode launches its request in
 * viewModelScope and starts a 60-second countdown before sending, so further requests are refused
 * while the countdown is nonzero. A thrown failure cancels the countdown early. signUp is a
 * suspend call that stores the returned session when the request is accepted, and it reports the
 * outcome both as its Boolean result and in signUpRequestStatus. This class owns the countdown
 * timer and cancels it in onCleared.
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
import unnamed.AuthSessionData
import unnamed.LoggedInState
import unnamed.RejectionInfo
import unnamed.Rejected
import unnamed.SessionVisitorService
import unnamed.Transport
import java.io.IOException
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.RequestStatus

import kotlinx.coroutines.launch

/**
 * 注册界面数据
 * @param sessionRepository 会话持久层
 */
class SignUpViewModel(
    private val sessionRepository: SessionVisitorService
) : ViewModel() {
    // 密码是否可见
    val passwordVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    // 确认密码是否可见
    val checkPasswordVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    // 获取验证码计时器
    private var countDownTimer: CountDownTimer? = null

    // 获取验证码倒计时
    val verificationCodeCountDown: MutableLiveData<Int> = MutableLiveData(0)

    // 获取验证码请求状态
    val verificationCodeRequestStatus: MutableLiveData<RequestStatus> = MutableLiveData(RequestStatus.NotStarted)

    // 注册请求状态
    val signUpRequestStatus: MutableLiveData<RequestStatus> = MutableLiveData(RequestStatus.NotStarted)

    companion object {
        // SignUpViewModel 工厂
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // Both casts throw ClassCastException if the application or its notifier value has
                // another type, so a wrong setup fails when the ViewModel is created.
                val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                SignUpViewModel(
                    sessionRepository = application.notifier.value as SessionVisitorService
                )
            }
        }
    }

    /**
     * 发送获取验证码的请求
     * @param phoneNumber 用户手机号
     */
    fun getVerificationCode(phoneNumber: String) {
        // 请求进行中
        if (this.verificationCodeRequestStatus.value == RequestStatus.Loading) return
        // 倒计时内
        if (this.verificationCodeCountDown.value != 0) return

        this.viewModelScope.launch {
            this@SignUpViewModel.verificationCodeRequestStatus.value = RequestStatus.Loading

            // 防止短时间内触发多次请求
            this@SignUpViewModel.startVerificationCodeCountDown()

            try {
                val response = sessionRepository.authApi.getVerificationCode("register", phoneNumber)
                // A Transport response becomes an IOException so it goes to the catch below, which
                // logs it and resets the countdown.
                if (response is Transport) throw IOException(response.message)
                if (response is RejectionInfo.Accepted<*>) {
                    this@SignUpViewModel.verificationCodeRequestStatus.value = RequestStatus.Success
                } else {
                    // A rejected request leaves the countdown running, so the user still waits out
                    // the 60 seconds before asking again.
                    this@SignUpViewModel.verificationCodeRequestStatus.value = RequestStatus.Failed((response as Rejected).code)
                }
            } catch (t: Throwable) {
                this@SignUpViewModel.verificationCodeRequestStatus.value = RequestStatus.Failed(t.message)
                CrashlyticsUtils.logException(t)
                // Setting the countdown back to 0 lets getVerificationCode be called again at once
                // after a thrown failure.
                this@SignUpViewModel.resetVerificationCodeCountDown()
            }
        }
    }

    /**
     * 发送注册请求
     * @param phoneNumber 用户手机号
     * @param password 用户密码
     * @param verificationCode 验证码
     * @return true 成功 false 失败
     */
    suspend fun signUp(phoneNumber: String, password: String, verificationCode: String): Boolean {
        // A second call while one is in flight returns false without touching the status, so the
        // first call's result is the one shown.
        if (this.signUpRequestStatus.value == RequestStatus.Loading) return false

        this.signUpRequestStatus.value = RequestStatus.Loading

        return try {
            // A rejected code is kept in Failed so getSignUpErrorMessage can map it.
            val response = sessionRepository.authApi.signUp(phoneNumber, password, verificationCode)
            // A Transport failure becomes an IOException so it is logged with CrashlyticsUtils and
            // reported with its message, while a Rejected response is not logged.
            if (response is Transport) throw IOException(response.message)
            if (response is RejectionInfo.Accepted<*>) {
                // If the payload is not AuthSessionData, the cast throws ClassCastException, and
                // the catch reports Failed with that message. No session is stored in that case.
                this.sessionRepository.sessionStore.renewSession(LoggedInState(
                    userId = (response.payload as AuthSessionData).userId,
                    phone = phoneNumber,
                    token = (response.payload as AuthSessionData).token
                ))
                this.signUpRequestStatus.value = RequestStatus.Success
                true
            } else {
                this.signUpRequestStatus.value = RequestStatus.Failed((response as Rejected).code)
                false
            }
        } catch (t: Throwable) {
            this.signUpRequestStatus.value = RequestStatus.Failed(t.message)
            CrashlyticsUtils.logException(t)
            false
        }
    }

    /**
     * 检查是否需要数据迁移
     * @return true 需要 false 不需要
     */
    suspend fun needTransfer(): Boolean = this.sessionRepository.visitorTransfer.anyMatch()

    /**
     * 数据迁移至当前用户名下
     */
    suspend fun transferToCurrentUser() = this.sessionRepository.transferVisitorData()


    /**
     * 开始倒计时
     */
    private fun startVerificationCodeCountDown() {
        // Cancelling any earlier timer keeps two timers from writing the countdown at the same
        // time.
        this.countDownTimer?.cancel()
        this.countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms left shows as 59 and 1,500 ms shows as
                // 1.
                this@SignUpViewModel.verificationCodeCountDown.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                // Resetting to 0 when the timer finishes re-enables getVerificationCode, whose
                // guard refuses any nonzero countdown.
                this@SignUpViewModel.resetVerificationCodeCountDown()
            }
        }.start()
    }

    /**
     * 停止倒计时
     */
    private fun resetVerificationCodeCountDown() {
        this.countDownTimer?.cancel()
        this.verificationCodeCountDown.value = 0
    }

    /**
     * SignUpViewModel 销毁时，重置倒计时
     */
    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops a running timer from ticking after the ViewModel is cleared.
        this.resetVerificationCodeCountDown()
    }
}
