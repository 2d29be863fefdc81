/*
 * Declares a fixed catalog of server endpoints, each pairing a name, HTTP method, relative path
 * and domain with a retry policy. The private read helper marks an endpoint as retry-eligible and
 * by default reuses its path as the fallback URL. The write helper marks an endpoint as never
 * retried automatically and passes no fallback URL. The `all` list gathers the endpoints for
 * callers that walk the whole catalog.
 */
package com.fenlania.relax.data.network

internal object NetworkEndpointCatalog {
    val getServerVersion = read("getServerVersion", NetworkHttpMethod.GET, "account/version", NetworkDomain.SYNC)
    /**
     * Built directly rather than through read or write, so it gets the scheduled-resource retry
     * policy and passes no fallback URL argument.
     */
    val getUpdatedSinceServerVersion = NetworkEndpoint("getUpdatedSinceServerVersion", NetworkHttpMethod.POST, "resource/version-fetch", NetworkDomain.SYNC, NetworkRetryPolicy.ScheduledResourceRead)
    val postLocalUpdated = write("postLocalUpdated", NetworkHttpMethod.POST, "resource/update", NetworkDomain.SYNC)

    val getVerificationCode = write("getVerificationCode", NetworkHttpMethod.POST, "verify_code", NetworkDomain.AUTH)
    val signUp = write("signUp", NetworkHttpMethod.POST, "user/register", NetworkDomain.AUTH)
    val resetPassword = write("resetPassword", NetworkHttpMethod.POST, "user/password/reset", NetworkDomain.AUTH)
    val signIn = write("signIn", NetworkHttpMethod.POST, "user/login", NetworkDomain.AUTH)
    val deleteAccount = write("deleteAccount", NetworkHttpMethod.POST, "user/terminate", NetworkDomain.AUTH)
    val kickOutOtherDevicesIfNeeded = write("kickOutOtherDevicesIfNeeded", NetworkHttpMethod.POST, "user/kick", NetworkDomain.AUTH)

    val getSubscriptionPlans = read("getSubscriptionPlans", NetworkHttpMethod.GET, "subscription/plans", NetworkDomain.SUBSCRIPTION)
    val getCurrentPlan = read("getCurrentPlan", NetworkHttpMethod.GET, "user/vip_info", NetworkDomain.SUBSCRIPTION)
    val subscribePlan = write("subscribePlan", NetworkHttpMethod.POST, "user_subscription/pay_then_subscribe", NetworkDomain.SUBSCRIPTION)
    val verifySubscription = write("verifySubscription", NetworkHttpMethod.POST, "user_subscription/subscribe_payment_callback", NetworkDomain.SUBSCRIPTION)
    val cancelSubscription = write("cancelSubscription", NetworkHttpMethod.POST, "user_subscription/cancel", NetworkDomain.SUBSCRIPTION)
    val getTokenStatus = read("getTokenStatus", NetworkHttpMethod.GET, "user/token_status", NetworkDomain.SUBSCRIPTION)

    /**
     * Uses POST but goes through read, so it is retry-eligible: the policy follows the helper
     * chosen, not the HTTP method.
     */
    val getConfigsByKeys = read("getConfigsByKeys", NetworkHttpMethod.POST, "user/config/list_by_key", NetworkDomain.CONFIG)
    val updateConfigs = write("updateConfigs", NetworkHttpMethod.POST, "user/config/update_by_key", NetworkDomain.CONFIG)

    val activateJuguangAndroid = write("activateJuguangAndroid", NetworkHttpMethod.POST, "juguang/android/activate", NetworkDomain.PROMOTION)
    val getAvailablePromotions = read("getAvailablePromotions", NetworkHttpMethod.POST, "android-promotion/available", NetworkDomain.PROMOTION)
    val createPromotionCoupon = write("createPromotionCoupon", NetworkHttpMethod.POST, "android-promotion/coupon", NetworkDomain.PROMOTION)
    val destroyPromotionCoupon = write("destroyPromotionCoupon", NetworkHttpMethod.POST, "android-promotion/coupon/destroy", NetworkDomain.PROMOTION)
    val getAvailableUrlActivities = read("getAvailableUrlActivities", NetworkHttpMethod.GET, "url-activity/available", NetworkDomain.PROMOTION)
    /**
     * Overrides read's default, so the fallback is this absolute URL instead of the relative path.
     */
    val getPromotionActivityConfiguration = read("getPromotionActivityConfiguration", NetworkHttpMethod.GET, "operations/activities/android.json", NetworkDomain.PROMOTION, "https://config.example/operations/activities/android.json")
    val submitUrlActivity = write("submitUrlActivity", NetworkHttpMethod.POST, "url-activity/submit", NetworkDomain.PROMOTION)

    /**
     * Must be updated by hand when an endpoint is added; it holds 24 entries in declaration order.
     * It has to stay below the vals it lists, because object properties initialize in textual
     * order and earlier references would still be null.
     */
    val all = listOf(
        getServerVersion, getUpdatedSinceServerVersion, postLocalUpdated,
        getVerificationCode, signUp, resetPassword, signIn, deleteAccount, kickOutOtherDevicesIfNeeded,
        getSubscriptionPlans, getCurrentPlan, subscribePlan, verifySubscription, cancelSubscription, getTokenStatus,
        getConfigsByKeys, updateConfigs,
        activateJuguangAndroid, getAvailablePromotions, createPromotionCoupon, destroyPromotionCoupon,
        getAvailableUrlActivities, getPromotionActivityConfiguration, submitUrlActivity,
    )

    /**
     * With fallbackUrl left at its default, an endpoint declared with path "subscription/plans"
     * also gets "subscription/plans" as its fallback.
     */
    private fun read(
        name: String,
        method: NetworkHttpMethod,
        path: String,
        domain: NetworkDomain,
        fallbackUrl: String? = path,
    ) = NetworkEndpoint(name, method, path, domain, NetworkRetryPolicy.ReadOnlyRetryEligible, fallbackUrl)

    /**
     * Exposes no fallback parameter, so no write endpoint can be given a fallback URL.
     */
    private fun write(
        name: String,
        method: NetworkHttpMethod,
        path: String,
        domain: NetworkDomain,
    ) = NetworkEndpoint(name, method, path, domain, NetworkRetryPolicy.WriteNoAutomaticRetry)
}
