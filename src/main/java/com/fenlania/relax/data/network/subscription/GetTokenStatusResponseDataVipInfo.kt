/*
 * Holds an availability flag and a duetime string that defaults to null.
 */
package com.fenlania.relax.data.network.subscription

data class GetTokenStatusResponseDataVipInfo(
    val available: Boolean,
    val duetime: String? = null
)
