/*
 * Holds the coupon reply: a boolean flag and an expiration stored as a Long.
 */
package com.fenlania.relax.data.network

data class CreatePromotionCouponResponseData(
    val coupon: Boolean,
    val expiration: Long
)
