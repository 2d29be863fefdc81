/*
 * Declares the Retrofit endpoints the app calls for accounts, verification codes, resource sync,
 * subscriptions, user configs, experiments, URL activities and promotions. Every method is a
 * suspend function, so it must be called from a coroutine, and Retrofit builds the implementation
 * from the annotations. Paths are relative and resolve against the base URL of the Retrofit
 * instance. Objects passed as @Body are serialized by that instance's converter. Most replies come
 * wrapped in CMDResponse with an endpoint-specific data type, or with Unit where only the wrapper
 * matters.
 */
package com.fenlania.relax.data.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NetworkApi {

    @POST("user/register")
    suspend fun signUp(
        @Body requestBody: SignUpRequestBody
    ): CMDResponse<SignUpResponseData>

    @POST("verify_code")
    suspend fun getVerificationCode(
        @Body requestBody: GetVerificationCodeRequestBody
    ): CMDResponse<Unit>

    @POST("user/password/reset")
    suspend fun resetPassword(
        @Body requestBody: ResetPasswordRequestBody
    ): CMDResponse<Unit>

    @POST("user/login")
    suspend fun signIn(
        @Body requestBody: SignInRequestBody
    ): CMDResponse<SignInResponseData>

    /**
     * Takes no body and declares no return type, so it returns Unit and gives the caller no
     * wrapped response to inspect.
     */
    @POST("user/kick")
    suspend fun kickOutOtherDevicesIfNeeded()

    /**
     * Sends local resource changes as a list. The reply carries a nullable successVersion and the
     * conflicting items, identified by type and uuid.
     */
    @POST("resource/update")
    suspend fun postLocalUpdated(
        @Body requestBody: List<EntityResource>
    ): CMDResponse<PostLocalUpdatedResponseData>

    @GET("subscription/plans")
    suspend fun getSubscriptionPlans(): CMDResponse<GetSubscriptionPlansResponseData>

    /**
     * The plan id goes in the URL query string as plan_id, not in the body, even though this is a
     * POST.
     */
    @POST("user_subscription/pay_then_subscribe")
    suspend fun subscribePlan(
        @Query("plan_id") planId: Int
    ) : CMDResponse<SubscribePlanResponseData>

    @GET("user/vip_info")
    suspend fun getCurrentPlan(): CMDResponse<GetCurrentPlansResponseData>

    @POST("user_subscription/cancel")
    suspend fun cancelSubscription(): CMDResponse<Unit>

    /**
     * The body is a bare list of config key strings.
     */
    @POST("user/config/list_by_key")
    suspend fun getConfigsByKeys(
        @Body requestBody: List<String>
    ): CMDResponse<GetConfigsByKeysResponseData>

    @POST("user/config/update_by_key")
    suspend fun updateConfigs(
        @Body requestBody: List<ConfigUpdate>
    ): CMDResponse<Unit>

    @POST("user_subscription/subscribe_payment_callback")
    suspend fun verifySubscription(
        @Body requestBody: VerifySubscriptionBody
    ): CMDResponse<VerifySubscriptionResponseData>

    @POST("resource/version-fetch")
    suspend fun getUpdatedSinceServerVersion(
        @Body requestBody: GetUpdatedSinceServerVersionRequestBody
    ): CMDResponse<GetUpdatedSinceServerVersionResponseData>

    @POST("experiment/value")
    suspend fun getExperimentValue(
        @Body requestBody: GetExperimentValueRequestBody
    ): CMDResponse<GetExperimentValueResponseData>

    @GET("user/token_status")
    suspend fun getTokenStatus(): CMDResponse<GetTokenStatusResponseData>

    @POST("url-activity/submit")
    suspend fun submitUrlActivity(
        @Body body: SubmitUrlActivityBody
    ): CMDResponse<SubmitUrlActivityResponseData>

    @GET("account/version")
    suspend fun getServerVersion(): CMDResponse<GetServerVersionResponseData>

    @POST("user/terminate")
    suspend fun deleteAccount(
        @Body body: DeleteAccountBody
    ): CMDResponse<Unit>

    @GET("url-activity/available")
    suspend fun getAvailableUrlActivities(): CMDResponse<GetAvailableUrlActivitiesResponseData>

    @POST("android-promotion/coupon")
    suspend fun createPromotionCoupon(
        @Body body: CreatePromotionCouponRequestBody
    ): CMDResponse<CreatePromotionCouponResponseData>

    @POST("android-promotion/available")
    suspend fun getAvailablePromotions(): CMDResponse<GetAvailablePromotionsResponseData>

    @POST("android-promotion/coupon/destroy")
    suspend fun destroyPromotionCoupon(): CMDResponse<Unit>

}
