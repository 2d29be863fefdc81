package com.fenlania.relax.data.network.subscription

/**
 * 描述用户 VIP 是否可用及到期时间
 */
data class VipInfo(
    val available: Boolean,
    val duetime: String?
)
