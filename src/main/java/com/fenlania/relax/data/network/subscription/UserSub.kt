/*
 * Holds one user's subscription record: plan, price, status and timestamp strings.
 */
package com.fenlania.relax.data.network.subscription

/**
 * Only planId and planCode are required; every other property defaults to null, so readers must
 * handle missing values.
 */
data class UserSub(
    val planId: Int,
    val planCode: String,
    val subId: Long? = null,
    val userId: Long? = null,
    val planDesc: String? = null,
    val planDays: Int? = null,
    val amount: Double? = null,
    val currencyCode: String? = null,
    val subStatus: String? = null,
    val relatedTokenId: Long? = null,
    val deleted: Boolean? = null,
    val created: String? = null,
    val lastModified: String? = null
)
