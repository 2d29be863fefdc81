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
) {
    /** A Pro plan withdraws the unpaid-user promotions: the promotion dialogs close on it. */
    @JvmField val dismissRequested: Boolean = available
}

data class CurrentSubscription(val planId: Int, val planCode: String)
