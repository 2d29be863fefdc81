/*
 * Sends an activation request carrying the oaidMd5 value through the shared network call path and
 * reduces the outcome to a plain boolean.
 */
package com.fenlania.relax.data.network

import com.fenlania.relax.data.network.promotion.JuguangAndroidActivateRequestBody
import com.fenlania.relax.data.network.promotion.PromotionNetworkApi

class JuguangNetworkAdapter(
    private val promotionNetworkApi: PromotionNetworkApi,
) {
    suspend fun activateJuguangAndroid(oaidMd5: String): Boolean {
        val result = executeNetworkCall(
            policy = NetworkPayloadPolicy.AbsentAllowed.INSTANCE,
            endpoint = NetworkEndpointCatalog.activateJuguangAndroid,
        ) { context ->
            promotionNetworkApi.activateJuguangAndroid(
                context,
                JuguangAndroidActivateRequestBody(oaidMd5 = oaidMd5),
            )
        }
        // Every Failure result, whatever its kind, becomes false, so callers cannot tell business,
        // transport or protocol failures apart.
        return result is NetworkResult.Success
    }
}
