package com.fenlania.relax.data.network

/**
 * Only userSub may be null; vipInfo and subSource must always be present.
 */
data class GetCurrentPlansResponseData(val vipInfo: VipInfo, val subSource: String, val userSub: UserSub?)
