package com.fenlania.relax.data.network

/**
 * What pay_then_subscribe returns: the order string handed to the payment SDK.
 */
data class SubscribePlanResult(val body: String)

/**
 * The server confirmed a payment.
 */
data object SubscriptionVerified
