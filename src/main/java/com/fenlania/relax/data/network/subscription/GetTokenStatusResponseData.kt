/*
 * Pairs a required tokenStatus string with a nullable GetTokenStatusResponseDataVipInfo.
 */
package com.fenlania.relax.data.network.subscription

data class GetTokenStatusResponseData(
    val tokenStatus: String,
    val vipInfo: GetTokenStatusResponseDataVipInfo?
)
