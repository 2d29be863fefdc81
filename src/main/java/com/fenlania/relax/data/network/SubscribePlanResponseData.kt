/*
 * Wraps a single string body as subscribe-plan response data.
 */
package com.fenlania.relax.data.network

data class SubscribePlanResponseData(
    val body: String
)
