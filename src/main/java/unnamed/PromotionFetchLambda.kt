/*
 * Fetches promotions from the owner's API. Kind 0 returns the available promotion with a coupon
 * attached at the current clock time. Any other kind returns the first running social-post
 * campaign activity.
 */
package unnamed

import java.time.LocalDateTime

class PromotionFetchLambda(
    private val owner: PromotionCouponService,
    private val kind: Int,
) {
    suspend operator fun invoke(): Any? {
        return if (kind == 0) fetchCoupon()
        else fetchActivity()
    }

    private suspend fun fetchCoupon(): Promotion2? {
        val response = owner.api.getAvailablePromotions()
        // A null body returns null without reading the clock.
        val promotion = requireBodyOrThrow<Promotion2?>(response) ?: return null
        val now = owner.clock.millis()

        return attachPromotionCoupon(promotion, now, owner::createCoupon)
    }

    private suspend fun fetchActivity(): PromotionActivity? {
        val response = owner.api.getAvailableUrlActivities()
        val activities = requireBodyOrThrow<List<PromotionActivity>>(response)
        val now = LocalDateTime.now(owner.clock)
        // Keeps an activity only if its parsed start and end bracket now and invitations remain;
        // for example, 5 total and 5 completed is skipped.
        return activities.firstOrNull {
            it.activityKey == "socialPostCampaign_01" &&
                    LocalDateTime.parse(it.startTimeMillis).isBefore(now) &&
                    LocalDateTime.parse(it.endTimeMillis).isAfter(now) &&
                    it.invitationTotalCount > it.userCompletedInvitationCount
        }
    }
}
