/*
 * Keeps the app's login state by passing storage to SessionManager and account requests to
 * ApiService, and exposes an observable flag for an invalid session. A session is a Visitor, a
 * Normal user, or null. The OrInvalidate getters clear the stored state when the session does not
 * meet their requirement. After a visitor signs in, needTransfer and then transferToCurrentUser
 * move the visitor's data to the new user id.
 */
package com.fenlania.relax.model

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.fenlania.relax.SessionManager
import com.fenlania.relax.data.network.ApiService

/**
 * withTransaction receives the whole transfer loop as one block, so every UserTransferable runs
 * inside a single call of it.
 */
class SessionRepository(
    private val sessionManager: SessionManager,

    private val apiService: ApiService,

    // This holds all entities that must be transfer
    // when visitor turns into a logged user
    private val userTransferableList: List<UserTransferable>,

    private val withTransaction: suspend (suspendDoNotUseThis: suspend () -> Unit) -> Unit
) {
    /**
     * Starts false. The setters use postValue, so they can be called off the main thread, and
     * observers get the latest posted value.
     */
    val sessionInvalid = MutableLiveData(false)

    fun notifySessionInvalid() = sessionInvalid.postValue(true)

    fun resetSessionInvalid() = sessionInvalid.postValue(false)

    suspend fun getTokenStatus() = apiService.getTokenStatus().d

    suspend fun kickOutOtherDevicesIfNeeded() =
        apiService.kickOutOtherDevicesIfNeeded()

    fun getSession() = sessionManager.getSession()

    /**
     * A safe cast that returns null for a Visitor or for no session, without invalidating
     * anything.
     */
    fun getNormalSession(): SessionManager.UserSession.Normal? = getSession() as?
            SessionManager.UserSession.Normal

    /**
     * 当前登录态有效的情况下，返回 [SessionManager.UserSession]，否则重置登录态
     */
    fun getSessionOrInvalidate(params: Bundle? = null): SessionManager.UserSession? =
        when (val session = sessionManager.getSession()) {
            // The when expression must be exhaustive, so these branches cover every value that
            // getSession can return. Only null triggers invalidation here.
            SessionManager.UserSession.Visitor,
            is SessionManager.UserSession.Normal -> session

            null -> {
                sessionManager.invalidateSession(params)
                null
            }
        }

    /**
     * 当前登录态视为普通用户有效的情况下，返回 [SessionManager.UserSession.Normal]，否则重置登录态
     */
    fun getNormalSessionOrInvalidate(params: Bundle? = null): SessionManager.UserSession.Normal? =
        when (val session = sessionManager.getSession()) {
            is SessionManager.UserSession.Normal -> session

            // A visitor also counts as invalid here, so calling this while browsing as a visitor
            // clears the visitor session and returns null.
            null, SessionManager.UserSession.Visitor -> {
                sessionManager.invalidateSession(params)
                null
            }
        }

    /**
     * 保存游客态
     */
    fun saveSessionAsVisitor() = sessionManager.saveSessionAsVisitor()

    /**
     * 保存普通用户登录态
     */
    fun saveSession(userId: String, userPhone: String, token: String) =
        sessionManager.saveSession(userId, userPhone, token)

    /**
     * 判断是否需要将游客态的任何数据转交给当前用户
     */
    suspend fun needTransfer() =
        userTransferableList.any {
            // any stops at the first entity that reports visitor-owned data.
            it.needTransfer(SessionManager.UserSession.Visitor.userId)
        }

    /**
     * 将游客态的任何数据转交给当前用户
     */
    suspend fun transferToCurrentUser() {
        // With no session nothing is transferred. If the session is Visitor, its userId is passed
        // as both source and target.
        sessionManager.getSession()
            ?.let { currentSession ->
                withTransaction {
                    userTransferableList.forEach {
                        it.transferToUser(
                            SessionManager.UserSession.Visitor.userId,
                            currentSession.userId
                        )
                    }
                }
            }
    }

    fun clearSession(params: Bundle? = null) =
        sessionManager.invalidateSession(params)

    fun saveBusinessSessionInfo(key: String, value: String) =
        sessionManager.saveBusinessSessionInfo(key, value)

    fun getBusinessSessionInfo(key: String) =
        sessionManager.getBusinessSessionInfo(key)

    /**
     * Sign-up and password reset share getVerificationCode and differ only in the purpose string.
     */
    suspend fun getVerificationForSignUp(phoneNumber: String) =
        apiService.getVerificationCode("register", phoneNumber)

    suspend fun signUp(phoneNumber: String, password: String, verificationCode: String) =
        apiService.signUp(phoneNumber, password, verificationCode)

    suspend fun resetPassword(phoneNumber: String, password: String, verificationCode: String) =
        apiService.resetPassword(phoneNumber, password, verificationCode)

    suspend fun getVerificationForResetPassword(phoneNumber: String) =
        apiService.getVerificationCode("reset", phoneNumber)

    suspend fun signIn(phoneNumber: String, password: String) =
        apiService.signIn(phoneNumber, password)

    suspend fun deleteAccount(password: String) =
        apiService.deleteAccount(password)
}
