/*
 * Describes one plan: id, code, description, length in days, amount and currency code.
 */
package com.fenlania.relax.data.network

data class SubscriptionPlan(
    val planId: Int,
    val planCode: String,
    val planDesc: String,
    val planDays: Int,
    val amount: Double,
    val currencyCode: String
)
