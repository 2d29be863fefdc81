/*
 * Adapts the subscription endpoints to ApiResult values. Each public function passes a catalog
 * endpoint, a payload policy and a call lambda to executeNetworkCall, then turns the NetworkResult
 * into an ApiResult. Calls that need a response body go through executeRequiredSubscriptionCall,
 * which applies a mapper chosen per endpoint. Verify and cancel accept an absent body and return
 * fixed success values. Every failure path ends in toSubscriptionFailure, so errors are shaped the
 * same way for all five calls.
 */
package com.fenlania.relax.data.network

import com.fenlania.relax.data.network.subscription.GetCurrentPlansResponseData
import com.fenlania.relax.data.network.subscription.GetSubscriptionPlansResponseData
import com.fenlania.relax.data.network.subscription.SubscribePlanResponseData
import com.fenlania.relax.data.network.subscription.VerifySubscriptionBody
import com.fenlania.relax.domain.model.CurrentSubscription
import com.fenlania.relax.domain.model.ProSubscription
import com.fenlania.relax.domain.port.session.RequestSessionSnapshot
import com.fenlania.relax.domain.port.session.SessionIdentity
import unnamed.ApiResult
import unnamed.BusinessErrorResult
import unnamed.NetworkErrorResult
import unnamed.Plan
import unnamed.SuccessResult3

internal suspend fun executeGetCurrentPlanNetworkCall(
    call: suspend (NetworkAttemptContext) -> CMDResponse<GetCurrentPlansResponseData>,
): ApiResult<ProSubscription> =
    executeRequiredSubscriptionCall(
        endpoint = NetworkEndpointCatalog.getCurrentPlan,
        call = call,
        mapper = GetCurrentPlansResponseData::toDomain,
    )

internal suspend fun executeGetSubscriptionPlansNetworkCall(
    call: suspend (NetworkAttemptContext) -> CMDResponse<GetSubscriptionPlansResponseData>,
): ApiResult<List<Plan>> =
    executeRequiredSubscriptionCall(
        endpoint = NetworkEndpointCatalog.getSubscriptionPlans,
        call = call,
        mapper = GetSubscriptionPlansResponseData::toSubscriptionPlanList,
    )

/**
 * The lambda captures planId, so the helper can still call it with the context as its only
 * argument.
 */
internal suspend fun executeSubscribePlanNetworkCall(
    planId: Int,
    call: suspend (NetworkAttemptContext, Int) -> CMDResponse<SubscribePlanResponseData>,
): ApiResult<SubscribePlanResult> =
    executeRequiredSubscriptionCall(
        endpoint = NetworkEndpointCatalog.subscribePlan,
        call = { context -> call(context, planId) },
        mapper = SubscribePlanResponseData::toSubscribePlanResult,
    )

internal suspend fun executeVerifySubscriptionNetworkCall(
    tradeNo: String,
    call: suspend (NetworkAttemptContext, VerifySubscriptionBody) -> CMDResponse<Unit>,
): ApiResult<SubscriptionVerified> {
    // AbsentAllowed matches the Unit response type, and success carries only the
    // SubscriptionVerified marker, never server data. The body is built inside the lambda, so a
    // new one is created each time executeNetworkCall invokes it.
    return when (
        val result = executeNetworkCall(
            endpoint = NetworkEndpointCatalog.verifySubscription,
            policy = NetworkPayloadPolicy.AbsentAllowed.INSTANCE,
            call = { context -> call(context, VerifySubscriptionBody(tradeNo = tradeNo)) },
        )
    ) {
        is NetworkResult.Success -> SuccessResult3(SubscriptionVerified)
        is NetworkResult.Failure -> result.failure.toSubscriptionFailure()
    }
}

internal suspend fun executeCancelSubscriptionNetworkCall(
    expectedOwner: SessionIdentity,
    call: suspend (NetworkAttemptContext, RequestSessionSnapshot) -> CMDResponse<Unit>,
): ApiResult<Unit> {
    // This follows the same shape as verify, but the request carries a snapshot of expectedOwner
    // and success yields Unit.
    return when (
        val result = executeNetworkCall(
            endpoint = NetworkEndpointCatalog.cancelSubscription,
            policy = NetworkPayloadPolicy.AbsentAllowed.INSTANCE,
            call = { context -> call(context, RequestSessionSnapshot(expectedOwner)) },
        )
    ) {
        is NetworkResult.Success -> SuccessResult3(Unit)
        is NetworkResult.Failure -> result.failure.toSubscriptionFailure()
    }
}

/**
 * This is the shared path for endpoints whose payload is required. mapper runs only on Success, so
 * it can assume the data is present, and any Failure skips it.
 */
private suspend fun <Data, Domain> executeRequiredSubscriptionCall(
    endpoint: NetworkEndpoint,
    call: suspend (NetworkAttemptContext) -> CMDResponse<Data>,
    mapper: (Data) -> Domain,
): ApiResult<Domain> {
    return when (val result = executeNetworkCall(NetworkPayloadPolicy.Required(), endpoint, call = call)) {
        is NetworkResult.Success -> SuccessResult3(mapper(result.value))
        is NetworkResult.Failure -> result.failure.toSubscriptionFailure()
    }
}

/**
 * A null duetime or subSource becomes an empty string, while a missing userSub stays null rather
 * than becoming an empty CurrentSubscription.
 */
private fun GetCurrentPlansResponseData.toDomain(): ProSubscription =
    ProSubscription(
        available = vipInfo.available,
        duetime = vipInfo.duetime.orEmpty(),
        subSource = subSource.orEmpty(),
        userSub = userSub?.let { CurrentSubscription(it.planId, it.planCode) },
        everPaid = everPaid,
    )

/**
 * Fields go into Plan by position, and a null planDesc becomes an empty string. An empty plans
 * list gives an empty list.
 */
internal fun GetSubscriptionPlansResponseData.toSubscriptionPlanList(): List<Plan> =
    plans.map { plan ->
        Plan(
            plan.planId,
            plan.planCode,
            plan.planDesc.orEmpty(),
            plan.planDays,
            plan.amount,
            plan.currencyCode,
        )
    }

/**
 * The raw body is wrapped unchanged.
 */
internal fun SubscribePlanResponseData.toSubscribePlanResult(): SubscribePlanResult =
    SubscribePlanResult(body = body)

// Business failures keep the server's code and message; all others only expose the safe summary.
private fun NetworkFailure.toSubscriptionFailure(): ApiResult<Nothing> =
    when (this) {
        is NetworkFailure.Business -> BusinessErrorResult(rawCode = rawCode, message = rawServerMessage)
        else -> NetworkErrorResult(message = safeSummary)
    }
