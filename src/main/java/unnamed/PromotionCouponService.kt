/*
 * Wraps the promotion API: coupon creation and removal go through requireBodyOrThrow, while URL
 * submission maps each API status to a submission result or an exception.
 */
package unnamed

import com.fenlania.relax.data.network.PromotionApiPort
import com.fenlania.relax.data.network.PromotionNetworkAdapter
import java.time.Clock

class PromotionCouponService(
    adapter: PromotionNetworkAdapter
) {
    val api: PromotionApiPort = adapter
    val clock: Clock = Clock.systemDefaultZone()

    suspend fun createCoupon(code: String): PromotionCoupon {
        return requireBodyOrThrow(api.createPromotionCoupon(code))
    }

    suspend fun destroyCoupon() {
        requireBodyOrThrow<Any?>(api.destroyPromotionCoupon())
    }

    suspend fun submitUrl(couponCode: String, capturedUrl: String): PromotionSubmissionResult {
        // Success yields the VIP days added; rejection keeps its raw code and message; failure
        // becomes PreconditionException, and any other status throws NoWhenBranchMatchedException.
        return when (val status = api.submitUrlActivity(couponCode, capturedUrl)) {
            is PromotionSuccess -> SubmitSuccess((status.value as SubmitUrlActivityResult).vipAddDays)
            is PromotionRejected -> PromotionRejected2(status.rawCode, status.message)
            is PromotionFailure -> throw PreconditionException(status.message)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
