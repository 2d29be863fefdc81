package unnamed

import com.fenlania.relax.domain.model.PromotionConfig

/** An available promotion of a known type, with its decoded price config. */
data class Promotion2(
    val type: PromotionType,
    val promotionKey: String,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val promotionConfig: PromotionConfig,
    val hasPendingCoupon: Boolean,
    val planCode: String,
    val couponExpirationTimeMillis: Long?,
)
