package com.fenlania.relax.activity.sign_in

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenlania.relax.Application
import unnamed.AuthSessionData
import unnamed.SessionVisitorService
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.RequestStatus

/**
 * 登录界面数据
 * @param repository 会话持久层
 */
class SignInViewModel(
    private val repository: SessionVisitorService
) : ViewModel() {
    // 密码是否可见
    val passwordVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    // 登录请求状态
    val signInRequestStatus: MutableLiveData<RequestStatus> = MutableLiveData(RequestStatus.NotStarted)

    companion object {
        // SignInViewModel 工厂
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // This cast needs the app's own Application subclass to be the registered
                // application, or it throws ClassCastException.
                val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                SignInViewModel(
                    repository = application.notifier.value as SessionVisitorService
                )
            }
        }
    }

    /**
     * 是否需要跳过登录界面
     * @return true 是 false 否
     */
    fun shouldSkip(): Boolean = this.repository.sessionStore.getCurrentToken() != null

    /**
     * 以游客身份进入
     */
    suspend fun enterAsVisitor() {
        repository.enterAsVisitor()
    }

    /**
     * 发送登录请求
     * @param phoneNumber 用户手机号
     * @param password 用户密码
     * @return true 成功 false 失败
     */
    suspend fun signIn(phoneNumber: String, password: String): Boolean {
        // A second call while one is pending returns false at once. This must run on the main
        // thread, because setting LiveData.value from another thread throws.
        if (this.signInRequestStatus.value == RequestStatus.Loading) return false

        this.signInRequestStatus.value = RequestStatus.Loading

        return try {
            val response = this.repository.authApi.signIn(phoneNumber, password)
            // "0" is the only success code. Any other code is kept in Failed so it can be mapped
            // to a message.
            if (response is unnamed.RejectionInfo.Accepted<*>) {
                // The session is saved before Success is set, so an observer of Success can
                // already read it.
                this.repository.sessionStore.renewSession(unnamed.LoggedInState(
                    userId = (response.payload as AuthSessionData).userId,
                    phone = phoneNumber,
                    token = (response.payload as AuthSessionData).token
                ))

                this.signInRequestStatus.value = RequestStatus.Success
                true
            } else {
                this.signInRequestStatus.value = RequestStatus.Failed((response as? unnamed.Rejected)?.code ?: (response as unnamed.Transport).message)
                false
            }
        } catch (t: Throwable) {
            // Here Failed holds the exception message, which may be null, instead of a server
            // code.
            this.signInRequestStatus.value = RequestStatus.Failed(t.message)
            CrashlyticsUtils.logException(t)
            false
        }
    }

    /**
     * 检查是否需要数据迁移
     * @return true 需要 false 不需要
     */
    suspend fun needTransfer(): Boolean = this.repository.visitorTransfer.anyMatch()

    /**
     * 数据迁移至当前用户名下
     */
    suspend fun transferToCurrentUser() = this.repository.transferVisitorData()

    /** Whether the screen shows loading; CoroutineBody 0 clears it once access is granted and the screen is ready. */
    @JvmField val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /** A sign-in step result (BlockDispatcher 24); this screen keeps no step state to apply it to. */
    fun onStep(step: unnamed.StepResult2, fromUser: Boolean) = Unit
}
