/*
 * Fetches the promotion activity configuration through a call that uses the PUBLIC authorization
 * policy and requires a payload, then converts the payload to the domain type, returning null
 * whenever the call fails.
 */
package com.fenlania.relax.data.network

import com.fenlania.relax.data.network.promotion.PromotionActivityConfigurationNetworkApi
import unnamed.PromotionActivityConfiguration
import unnamed.SessionStore

class PromotionActivityConfigurationNetworkAdapter(
    private val api: PromotionActivityConfigurationNetworkApi,
) : SessionStore {
    override suspend fun getPromotionActivity(): PromotionActivityConfiguration? {
        val result = executeNetworkCall(
            policy = NetworkPayloadPolicy.Required(),
            endpoint = NetworkEndpointCatalog.getPromotionActivityConfiguration,
        ) { context ->
            val response = api.getPromotionActivityConfiguration(
                context,
                NetworkAuthorizationPolicy.PUBLIC,
            )
            CMDResponse("0", response, null)
        }
        // Every failure kind maps to null, so callers cannot tell a server rejection from a
        // transport error or a missing configuration.
        return when (result) {
            is NetworkResult.Success -> PromotionActivityConfigurationNetworkAdapterKt.toDomainPromotionActivityOrNull(result.value)
            is NetworkResult.Failure -> null
        }
    }
}
