package unnamed

/**
 * The promotion as the main screen shows it, at [now]. The unpaid-user annual offer shows inside
 * its window (both ends included) or while a coupon is pending; without a coupon one is created,
 * and the offer then ends when the coupon expires. The new-year offer shows only inside its window.
 */
suspend fun attachPromotionCoupon(
    promotion: Promotion2,
    now: Long,
    createCoupon: suspend (String) -> PromotionCoupon,
): Promotion2? {
    val inWindow = now in promotion.startTimeMillis..promotion.endTimeMillis
    return when (promotion.type) {
        PromotionType.UnpaidAnnualPro -> {
            if (!inWindow && !promotion.hasPendingCoupon) return null
            val expiration = promotion.couponExpirationTimeMillis
                ?: createCoupon(promotion.promotionKey).expirationTimeMillis
            promotion.copy(endTimeMillis = expiration, couponExpirationTimeMillis = expiration)
        }
        else -> if (inWindow) promotion else null
    }
}
