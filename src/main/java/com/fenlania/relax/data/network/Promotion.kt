/*
 * One promotion: a time window in milliseconds, a config of generic type T, a plan code and coupon
 * state.
 */
package com.fenlania.relax.data.network

data class Promotion<T>(
    val promotionKey: String,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val promotionConfig: T,
    val hasPendingCoupon: Boolean,
    val planCode: String,
    val couponExpirationTimeMillis: Long?,
)
