/*
 * Wraps a lazily built Retrofit client for the app's server API behind suspend methods, each
 * forwarding to one NetworkApi call and often packing its loose arguments into a request body
 * object first. Every request passes through AuthInterceptor, which gets its authorization from
 * the caller-supplied getSession via requestAuthorization and reports invalid sessions through
 * onSessionInvalid, and then through MetaInterceptor, which is given the Context. Responses come
 * back as CMDResponse wrappers decoded by Gson. No method here checks response codes or catches
 * exceptions, so callers must handle both.
 */
package com.fenlania.relax.data.network

import android.content.Context
import com.fenlania.relax.SessionManager
import com.fenlania.relax.domain.port.session.RequestSessionAuthorization
import com.fenlania.relax.domain.port.session.RequestSessionSnapshot
import com.fenlania.relax.domain.port.session.SessionIdentity
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each time AuthInterceptor invokes its first lambda, getSession is called afresh, so the session
 * used for authorization is not fixed when ApiService is built and later sign-ins or sign-outs are
 * picked up.
 */
class ApiService(
    context: Context,
    getSession: () -> SessionManager.UserSession?,
    onSessionInvalid: () -> Unit
) {

    /**
     * Retrofit requires a base URL ending in a slash; relative endpoint paths declared in
     * NetworkApi resolve under it.
     */
    private val baseUrl = "https://app-data.example/api/app/"

    /**
     * Built on the first call to any method below, so constructing ApiService creates no OkHttp or
     * Retrofit objects; the default synchronized lazy mode ensures concurrent first calls build it
     * only once.
     */
    private val networkApi by lazy {
        // OkHttp runs application interceptors in the order they are added, so AuthInterceptor
        // sees each outgoing request before MetaInterceptor.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient
                .Builder()
                .addInterceptor(AuthInterceptor({ requestAuthorization(getSession()) }, { onSessionInvalid() }))
                .addInterceptor(MetaInterceptor(context))
                .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NetworkApi::class.java)
    }

    suspend fun getServerVersion(
    ): CMDResponse<GetServerVersionResponseData> {
        return networkApi.getServerVersion()
    }

    suspend fun getEntityResourceUpdatedSinceServerVersion(
        serverVersion: Int
    ): CMDResponse<GetUpdatedSinceServerVersionResponseData> {
        return networkApi.getUpdatedSinceServerVersion(GetUpdatedSinceServerVersionRequestBody(serverVersion))
    }

    suspend fun postLocalUpdated(
        entityResources: List<EntityResource>
    ): CMDResponse<PostLocalUpdatedResponseData> {
        // The list is forwarded unchanged; an empty list is still sent, as nothing here filters or
        // checks it.
        return networkApi.postLocalUpdated(entityResources)
    }

    suspend fun getVerificationCode(
        type: String,
        phoneNumber: String
    ): CMDResponse<Unit> {
        return networkApi.getVerificationCode(GetVerificationCodeRequestBody(type, phoneNumber))
    }

    suspend fun signUp(
        phoneNumber: String,
        password: String,
        verificationCode: String
    ): CMDResponse<SignUpResponseData> {
        return networkApi.signUp(SignUpRequestBody(phoneNumber, password, verificationCode))
    }

    suspend fun resetPassword(
        phoneNumber: String,
        password: String,
        verificationCode: String
    ): CMDResponse<Unit> {
        return networkApi.resetPassword(ResetPasswordRequestBody(phoneNumber, password, verificationCode))
    }

    suspend fun signIn(
        phoneNumber: String,
        password: String
    ): CMDResponse<SignInResponseData> {
        return networkApi.signIn(SignInRequestBody(phoneNumber, password))
    }

    suspend fun deleteAccount(
        password: String
    ): CMDResponse<Unit> {
        return networkApi.deleteAccount(DeleteAccountBody(password))
    }

    suspend fun kickOutOtherDevicesIfNeeded(
    ) {
        // Whatever the underlying call returns is dropped, so the caller learns of a failure only
        // if an exception propagates.
        networkApi.kickOutOtherDevicesIfNeeded()
    }

    suspend fun getSubscriptionPlans(
    ): CMDResponse<GetSubscriptionPlansResponseData> {
        return networkApi.getSubscriptionPlans()
    }

    suspend fun getCurrentPlan(
    ): CMDResponse<GetCurrentPlansResponseData> {
        return networkApi.getCurrentPlan()
    }

    suspend fun subscribePlan(
        planId: Int
    ): CMDResponse<SubscribePlanResponseData> {
        // Unlike most calls here that take arguments, planId is passed as is rather than wrapped
        // in a request body object.
        return networkApi.subscribePlan(planId)
    }

    suspend fun verifySubscription(
        tradeNo: String
    ): CMDResponse<VerifySubscriptionResponseData> {
        return networkApi.verifySubscription(VerifySubscriptionBody(tradeNo))
    }

    suspend fun cancelSubscription(
    ): CMDResponse<Unit> {
        return networkApi.cancelSubscription()
    }

    suspend fun getTokenStatus(
    ): CMDResponse<GetTokenStatusResponseData> {
        return networkApi.getTokenStatus()
    }

    suspend fun getConfigsByKeys(
        keys: List<String>
    ): CMDResponse<GetConfigsByKeysResponseData> {
        return networkApi.getConfigsByKeys(keys)
    }

    suspend fun updateConfigs(
        configs: List<ConfigUpdate>
    ): CMDResponse<Unit> {
        return networkApi.updateConfigs(configs)
    }

    suspend fun getAvailablePromotions(
    ): CMDResponse<GetAvailablePromotionsResponseData> {
        return networkApi.getAvailablePromotions()
    }

    suspend fun createPromotionCoupon(
        promotionKey: String
    ): CMDResponse<CreatePromotionCouponResponseData> {
        return networkApi.createPromotionCoupon(CreatePromotionCouponRequestBody(promotionKey))
    }

    suspend fun destroyPromotionCoupon(
    ): CMDResponse<Unit> {
        return networkApi.destroyPromotionCoupon()
    }

    suspend fun getAvailableUrlActivities(
    ): CMDResponse<GetAvailableUrlActivitiesResponseData> {
        return networkApi.getAvailableUrlActivities()
    }

    suspend fun submitUrlActivity(
        activityName: String,
        url: String
    ): CMDResponse<SubmitUrlActivityResponseData> {
        return networkApi.submitUrlActivity(SubmitUrlActivityBody(activityName, url))
    }

    suspend fun getExperimentValue(
        experimentName: String
    ): CMDResponse<GetExperimentValueResponseData> {
        return networkApi.getExperimentValue(GetExperimentValueRequestBody(experimentName))
    }
}

/**
 * AuthInterceptor takes the session as a RequestSessionAuthorization: a signed-in session sends its token, a visitor
 * none. This service tags no request with a session, so the identity only names the user.
 */
private fun requestAuthorization(session: SessionManager.UserSession?): RequestSessionAuthorization? =
    (session as? SessionManager.UserSession.Normal)?.let {
        // The safe cast yields null for a null session and for every UserSession subtype other
        // than Normal, so let is skipped and the function returns null instead of an
        // authorization.
        RequestSessionAuthorization(RequestSessionSnapshot(SessionIdentity(it.userId, 0L)), it.userToken)
    }
