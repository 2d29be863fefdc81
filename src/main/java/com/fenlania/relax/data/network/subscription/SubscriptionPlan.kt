/*
 * Describes a plan by id, code, optional description, day count, Double amount and currency.
 */
package com.fenlania.relax.data.network.subscription

data class SubscriptionPlan(
    val planId: Int,
    val planCode: String,
    val planDesc: String?,
    val planDays: Int,
    val amount: Double,
    val currencyCode: String
)
