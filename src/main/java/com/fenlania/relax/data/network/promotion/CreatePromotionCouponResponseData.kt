/*
 * Response payload holding a Boolean code flag and a Long expiration value.
 */
package com.fenlania.relax.data.network.promotion

data class CreatePromotionCouponResponseData(val code: Boolean, val expiration: Long)
