/*
 * Pairs a token status string with VIP info that may be null.
 */
package com.fenlania.relax.data.network

data class GetTokenStatusResponseData(val tokenStatus: String, val vipInfo: GetTokenStatusResponseDataVipInfo?)
