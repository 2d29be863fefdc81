/*
 * Pulls out_trade_no from JSON nested under alipay_trade_app_pay_response, and returns null
 * instead of throwing on any failure.
 */
package com.fenlania.relax.utils

import com.google.gson.Gson

object AliPayUtils {

    fun parseTradeNo(jsonString: String): String? {
        return try {
            Gson().fromJson(jsonString, Result::class.java).alipay_trade_app_pay_response.out_trade_no
        } catch (e: Throwable) {
            CrashlyticsUtils.logException(e)
            return null
        }
    }

    private data class Result(
        val alipay_trade_app_pay_response: AlipayTradeAppPayResponse
    )

    private data class AlipayTradeAppPayResponse(
        val out_trade_no: String
    )
}
