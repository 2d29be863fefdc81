/*
 * Runs the token-status call with a required payload and turns the outcome into a
 * SessionTokenStatusResult, where a failure keeps only the safe summary.
 */
package com.fenlania.relax.data.network

import com.fenlania.relax.data.network.subscription.GetTokenStatusResponseData

internal suspend fun executeSessionTokenStatusNetworkCall(
    call: suspend (NetworkAttemptContext) -> CMDResponse<GetTokenStatusResponseData>,
): SessionTokenStatusResult {
    when (val result = executeNetworkCall(NetworkPayloadPolicy.Required(), NetworkEndpointCatalog.getTokenStatus, call = call)) {
        is NetworkResult.Success -> return SessionTokenStatusSuccess(result.value.toSessionTokenStatus())
        is NetworkResult.Failure -> {
            return SessionTokenStatusFailure(result.failure.safeSummary)
        }
    }
}

/**
 * Any string other than "kicked" and "notExisted" becomes ExistingTokenStatus with the raw value
 * kept. notExisted drops vipInfo, and available is null whenever vipInfo is absent.
 */
private fun GetTokenStatusResponseData.toSessionTokenStatus(): TokenStatus =
    when (tokenStatus) {
        "kicked" -> KickedTokenStatus(available = vipInfo?.available)
        "notExisted" -> NotExistedTokenStatus
        else -> ExistingTokenStatus(
            tokenStatus = tokenStatus,
            available = vipInfo?.available,
        )
    }
