package unnamed

/** A created promotion coupon and when it expires. */
data class PromotionCoupon(
    val couponCode: Boolean,
    val expirationTimeMillis: Long,
)
