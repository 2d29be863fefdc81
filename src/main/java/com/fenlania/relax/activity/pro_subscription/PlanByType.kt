/*
 * Groups the monthly, half-yearly and yearly subscription plans into one value.
 */
package com.fenlania.relax.activity.pro_subscription

import com.fenlania.relax.data.network.SubscriptionPlan

data class PlanByType(
    val monthly: SubscriptionPlan,
    val halfYearly: SubscriptionPlan,
    val yearly: SubscriptionPlan,
)
