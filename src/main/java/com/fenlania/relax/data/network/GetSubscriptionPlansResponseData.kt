/*
 * Carries the list of SubscriptionPlan entries from a subscription-plans response.
 */
package com.fenlania.relax.data.network

data class GetSubscriptionPlansResponseData(val plans: List<SubscriptionPlan>)
