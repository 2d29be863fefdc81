/*
 * Groups VIP info and a subscription source string with a nullable UserSub.
 */
package com.fenlania.relax.data.network

import com.fenlania.relax.data.network.subscription.VipInfo

data class GetCurrentPlansResponseData(val vipInfo: VipInfo, val subSource: String, val userSub: UserSub?)
