/*
 * Runs config network calls and turns their results into ApiResponse values. Fetching uses the
 * Required payload policy and maps each returned item into a ConfigEntry. Updating uses
 * AbsentAllowed and converts entries to ConfigUpdate inside the call lambda. Any failure becomes a
 * ConfigRequestFailure that carries only the safe summary.
 */
package com.fenlania.relax.data.network

import com.fenlania.relax.data.network.config.ConfigUpdate
import com.fenlania.relax.data.network.config.GetConfigsByKeysResponseData
import unnamed.ApiResponse
import unnamed.ConfigEntry
import unnamed.ConfigRequestFailure
import unnamed.SuccessResponse

internal suspend fun executeGetConfigsNetworkCall(
    call: suspend (NetworkAttemptContext) -> CMDResponse<GetConfigsByKeysResponseData>,
): ApiResponse {
    val result = executeNetworkCall(
        policy = NetworkPayloadPolicy.Required(),
        endpoint = NetworkEndpointCatalog.getConfigsByKeys,
        call = call,
    )
    return when (result) {
        is NetworkResult.Success -> SuccessResponse(
            result.value.configs.map { item ->
                ConfigEntry(item.configKey, item.configValue)
            },
        )

        is NetworkResult.Failure -> ConfigRequestFailure(result.failure.safeSummary)
    }
}

internal suspend fun executeUpdateConfigsNetworkCall(
    configs: List<ConfigEntry>,
    call: suspend (NetworkAttemptContext, List<ConfigUpdate>) -> CMDResponse<Unit>,
): ApiResponse {
    // The ConfigUpdate list is built inside the lambda, so it is mapped again from configs each
    // time executeNetworkCall invokes the lambda.
    val result = executeNetworkCall(
        policy = NetworkPayloadPolicy.AbsentAllowed.INSTANCE,
        endpoint = NetworkEndpointCatalog.updateConfigs,
    ) { context ->
        call(
            context,
            configs.map { config ->
                ConfigUpdate(config.key, config.value)
            },
        )
    }
    return when (result) {
        is NetworkResult.Success -> SuccessResponse(Unit)
        is NetworkResult.Failure -> ConfigRequestFailure(result.failure.safeSummary)
    }
}
