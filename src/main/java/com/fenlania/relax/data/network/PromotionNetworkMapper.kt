/*
 * Runs the promotion network calls and maps their payloads to domain results. Each public execute
 * function builds any request body, passes an endpoint and the call to executeNetworkCall, and
 * wraps a Success in PromotionSuccess holding mapped domain data. Destroy is the only call that
 * allows an absent payload. The others go through executeRequiredPromotionCall, which requires
 * one. Failures from every call go through toPromotionFailure, which separates business rejections
 * from all other errors.
 */
package com.fenlania.relax.data.network

import com.fenlania.relax.data.network.promotion.CreatePromotionCouponRequestBody
import com.fenlania.relax.data.network.promotion.CreatePromotionCouponResponseData
import com.fenlania.relax.data.network.promotion.GetAvailablePromotionsResponseData
import com.fenlania.relax.data.network.promotion.GetAvailableUrlActivitiesResponseData
import com.fenlania.relax.data.network.promotion.Promotion
import com.fenlania.relax.data.network.promotion.SubmitUrlActivityBody
import com.fenlania.relax.data.network.promotion.SubmitUrlActivityResponseData
import com.fenlania.relax.data.network.promotion.UrlActivity
import com.google.gson.Gson
import unnamed.PromotionActivity
import unnamed.PromotionCoupon
import unnamed.PromotionFailure
import unnamed.PromotionRejected
import unnamed.PromotionResponse
import unnamed.PromotionSuccess
import unnamed.PromotionType
import unnamed.Promotion2
import unnamed.SubmitUrlActivityResult

private const val UNPAID_PROMOTION_KEY = "unpaidUserPromotionForYearPro"
private const val NEW_YEAR_PROMOTION_KEY = "newYearDiscount2025"

/**
 * The body is built inside the request lambda, so each invocation by executeNetworkCall gets a
 * fresh body from the same key.
 */
suspend fun executeCreatePromotionCouponNetworkCall(
    promotionKey: String,
    call: suspend (NetworkAttemptContext, CreatePromotionCouponRequestBody) -> CMDResponse<CreatePromotionCouponResponseData>,
): PromotionResponse = executeRequiredPromotionCall(
    endpoint = NetworkEndpointCatalog.createPromotionCoupon,
    request = { context -> call(context, CreatePromotionCouponRequestBody(promotionKey)) },
    mapper = { it.toPromotionCouponDomain() },
)

/**
 * The response type is Unit, so success does not depend on a payload and is always reported as
 * PromotionSuccess(Unit).
 */
suspend fun executeDestroyPromotionCouponNetworkCall(
    request: suspend (NetworkAttemptContext) -> CMDResponse<Unit>,
): PromotionResponse = when (
    val result = executeNetworkCall(
        policy = NetworkPayloadPolicy.AbsentAllowed.INSTANCE,
        endpoint = NetworkEndpointCatalog.destroyPromotionCoupon,
        call = request,
    )
) {
    is NetworkResult.Success -> PromotionSuccess(Unit)
    is NetworkResult.Failure -> result.failure.toPromotionFailure()
}

suspend fun executeGetAvailablePromotionsNetworkCall(
    request: suspend (NetworkAttemptContext) -> CMDResponse<GetAvailablePromotionsResponseData>,
): PromotionResponse = executeRequiredPromotionCall(
    endpoint = NetworkEndpointCatalog.getAvailablePromotions,
    request = request,
    mapper = { it.toAvailablePromotionsDomain() },
)

suspend fun executeGetAvailableUrlActivitiesNetworkCall(
    request: suspend (NetworkAttemptContext) -> CMDResponse<GetAvailableUrlActivitiesResponseData>,
): PromotionResponse = executeRequiredPromotionCall(
    endpoint = NetworkEndpointCatalog.getAvailableUrlActivities,
    request = request,
    mapper = { it.toUrlActivitiesDomain() },
)

/**
 * The Any bound keeps Data non-null, and the mapper runs only on Success, so it always receives a
 * present payload.
 */
private suspend fun <Data : Any, Domain> executeRequiredPromotionCall(
    endpoint: NetworkEndpoint,
    request: suspend (NetworkAttemptContext) -> CMDResponse<Data>,
    mapper: (Data) -> Domain,
): PromotionResponse = when (
    val result = executeNetworkCall(
        policy = NetworkPayloadPolicy.Required(),
        endpoint = endpoint,
        call = request,
    )
) {
    is NetworkResult.Success -> PromotionSuccess(mapper(result.value))
    is NetworkResult.Failure -> result.failure.toPromotionFailure()
}

suspend fun executeSubmitUrlActivityNetworkCall(
    activityName: String,
    url: String,
    call: suspend (NetworkAttemptContext, SubmitUrlActivityBody) -> CMDResponse<SubmitUrlActivityResponseData>,
): PromotionResponse = executeRequiredPromotionCall(
    endpoint = NetworkEndpointCatalog.submitUrlActivity,
    request = { context -> call(context, SubmitUrlActivityBody(activityName, url)) },
    mapper = { it.toSubmitUrlActivityDomain() },
)

/**
 * The expiration value is copied unchanged into expirationTimeMillis; no unit conversion happens
 * here.
 */
internal fun CreatePromotionCouponResponseData.toPromotionCouponDomain(): PromotionCoupon = 
    PromotionCoupon(
        couponCode = code,
        expirationTimeMillis = expiration,
    )

internal fun SubmitUrlActivityResponseData.toSubmitUrlActivityDomain(): SubmitUrlActivityResult =
    SubmitUrlActivityResult(vipAddDays)

/**
 * Only the full_ability_annual_pro entry is examined; a null entry or an unrecognised key gives
 * null, and a new Gson is created on every call.
 */
internal fun GetAvailablePromotionsResponseData.toAvailablePromotionsDomain(): Promotion2? {
    return promotions.full_ability_annual_pro?.toDomainPromotion(Gson())
}

// Promotions with an unrecognised key are dropped (null).
fun Promotion<String>.toDomainPromotion(json: Gson): Promotion2? = when(promotionKey) {
    // A null type skips the let block, so the config is decoded only for recognised keys, and the
    // decoder also receives planCode.
    UNPAID_PROMOTION_KEY -> PromotionType.UnpaidAnnualPro
    NEW_YEAR_PROMOTION_KEY -> PromotionType.NewYear2025
    else -> null
}?.let { type ->
    Promotion2(
        type = type,
        promotionKey = promotionKey,
        startTimeMillis = startTimeMillis,
        endTimeMillis = endTimeMillis,
        promotionConfig = PromotionConfigContractDecoder.INSTANCE.decode(json, promotionConfig, planCode),
        hasPendingCoupon = hasPendingCoupon,
        planCode = planCode,
        couponExpirationTimeMillis = couponExpirationTimeMillis,
    )
}

/**
 * Maps each activity one to one, keeping its order; an empty list gives an empty list.
 */
internal fun GetAvailableUrlActivitiesResponseData.toUrlActivitiesDomain(): List<PromotionActivity> {
    return activities.map { it.toDomain() }
}

/**
 * Only renames fields: activityDetailUrl becomes activityDetailKey, and the start and end times
 * are copied unchanged.
 */
private fun UrlActivity.toDomain(): PromotionActivity = PromotionActivity(
    activityKey = activityName,
    activityDetailKey = activityDetailUrl,
    startTimeMillis = startTime,
    endTimeMillis = endTime,
    invitationTotalCount = totalSubmitCount,
    userCompletedInvitationCount = userSubmitCount,
)

/**
 * Business failures keep the raw server code and message, so callers can branch on them; every
 * other failure carries only safeSummary.
 */
private fun NetworkFailure.toPromotionFailure(): PromotionResponse = when (this) {
    is NetworkFailure.Business -> PromotionRejected(rawCode, rawServerMessage)
    else -> PromotionFailure(safeSummary)
}
