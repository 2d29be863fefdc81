/*
 * Backs the sign-in screen by holding the password-visibility flag and the sign-in request status
 * as LiveData, and passing session work to SessionRepository. signIn uses signInRequestStatus as a
 * guard against overlapping requests. A "0" response code saves the session and sets Success,
 * while any other code or a thrown error sets Failed. The factory takes the repository from the
 * Application found under APPLICATION_KEY in the creation extras.
 */
package com.fenlania.relax.activity.sign_in

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenlania.relax.Application
import com.fenlania.relax.data.network.SignInResponseData
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.RequestStatus

internal class LocalViewModel(private val repository: SessionRepository) : ViewModel() {

    val passwordVisible = MutableLiveData(false)
    val signInRequestStatus = MutableLiveData<RequestStatus>(RequestStatus.NotStarted)

    /**
     * Any stored session, whether from a visitor or a signed-in user, makes this true.
     */
    fun shouldSkip(): Boolean = repository.session != null

    fun enterAsVisitor() {
        repository.saveSessionAsVisitor()
    }

    suspend fun signIn(phoneNumber: String, password: String): Boolean {
        // 正在登录, 则直接返回
        if (signInRequestStatus.value == RequestStatus.Loading) return false
        // Loading is set before the first suspension, so a second call made during the request
        // stops at the guard above. LiveData.value must be set on the main thread, so callers need
        // the main dispatcher.
        signInRequestStatus.value = RequestStatus.Loading
        return try {
            val response = repository.signIn(phoneNumber, password)
            when {
                // 登录成功
                response.c == "0" -> {
                    // The cast assumes that a "0" code carries SignInResponseData. Any other type
                    // throws ClassCastException, which the catch below records as a failure.
                    val signInResponseData = response.d as SignInResponseData
                    repository.saveSession(
                        signInResponseData.userCode,
                        phoneNumber,
                        signInResponseData.token
                    )
                    signInRequestStatus.value = RequestStatus.Success
                    true
                }
                // 登录失败
                else -> {
                    // Failed keeps the raw response code, not a message.
                    signInRequestStatus.value = RequestStatus.Failed(response.c)
                    false
                }
            }
        } catch (t: Throwable) {
            // Leaving Loading here is what allows a later attempt to pass the guard.
            signInRequestStatus.value = RequestStatus.Failed(t.message)
            CrashlyticsUtils.logException(t)
            false
        }
    }

    suspend fun needTransfer() = repository.needTransfer()

    suspend fun transferToCurrentUser() {
        repository.transferToCurrentUser()
    }

    companion object {
        val factory = viewModelFactory {
            initializer {
                // The cast requires the app's own Application subclass, and the extras must carry
                // APPLICATION_KEY.
                val app = (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]) as Application
                val repository = app.sessionRepository
                LocalViewModel(repository)
            }
        }
    }

}
