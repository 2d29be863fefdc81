/*
 * Wraps the trade number sent when verifying a subscription.
 */
package com.fenlania.relax.data.network

data class VerifySubscriptionBody(
    val tradeNo: String
)
