/*
 * Groups a required VipInfo with nullable subSource and userSub; everPaid defaults to false.
 */
package com.fenlania.relax.data.network.subscription

data class GetCurrentPlansResponseData(
    val vipInfo: VipInfo,
    val subSource: String?,
    val userSub: UserSub?,
    val everPaid: Boolean = false
)
