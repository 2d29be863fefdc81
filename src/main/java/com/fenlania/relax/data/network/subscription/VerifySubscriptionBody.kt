package com.fenlania.relax.data.network.subscription

/**
 * 校验订阅请求体
 */
data class VerifySubscriptionBody(
    val tradeNo: String
)
