/*
 * Wraps a list of SubscriptionPlan values in one immutable object.
 */
package com.fenlania.relax.data.network.subscription

data class GetSubscriptionPlansResponseData(
    val plans: List<SubscriptionPlan>
)
