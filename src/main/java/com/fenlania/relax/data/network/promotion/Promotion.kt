/*
 * Describes one promotion: its key, a start and end time in milliseconds, a config payload of
 * generic type T, a plan code, pending-coupon state and an optional coupon expiry.
 */
package com.fenlania.relax.data.network.promotion

data class Promotion<T>(val promotionKey: String,
                        val startTimeMillis: Long,
                        val endTimeMillis: Long,
                        val promotionConfig: T,
                        val hasPendingCoupon: Boolean,
                        val planCode: String,
                        val couponExpirationTimeMillis: Long?)
