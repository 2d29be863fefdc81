/*
 * Request body that carries only a promotionKey string for coupon creation.
 */
package com.fenlania.relax.data.network.promotion

data class CreatePromotionCouponRequestBody(val promotionKey: String)
