/*
 * Carries the promotion key that ApiService.createPromotionCoupon sends to the server.
 */
package com.fenlania.relax.data.network

data class CreatePromotionCouponRequestBody(
    val promotionKey: String
)
