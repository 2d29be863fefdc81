package com.fenlania.relax.domain.model

/**
 * The account's Pro state as user/vip_info reports it: whether Pro is active and until when, where the subscription
 * came from, the plan subscribed to (if any), and whether the account ever paid.
 */
data class ProSubscription(
    val available: Boolean,
    val duetime: String,
    val subSource: String,
    val userSub: CurrentSubscription?,
    val everPaid: Boolean,
)

data class CurrentSubscription(val planId: Int, val planCode: String)
