/*
 * Wraps a single required String named body in an immutable value.
 */
package com.fenlania.relax.data.network.subscription

data class SubscribePlanResponseData(
    val body: String
)
