/*
 * Fetches promotions and URL activities from ApiService and turns them into app-level results. The
 * two lookup methods catch every failure, log it through CrashlyticsUtils and return null, so
 * callers see "nothing ongoing" rather than an error. getOngoingPromotion reads only the
 * full_ability_annual_pro slot and then picks a parser by promotionKey. Each parser checks the
 * current time against the promotion window and uses Gson to decode the JSON promotionConfig
 * string into PromotionConfig. The unpaid-user path can call createPromotionCoupon, so fetching a
 * promotion may create a coupon as a side effect.
 */
package com.fenlania.relax.model

import com.google.gson.Gson
import com.fenlania.relax.data.network.ApiService
import com.fenlania.relax.data.network.CMDResponse
import com.fenlania.relax.data.network.CreatePromotionCouponResponseData
import com.fenlania.relax.data.network.Promotion
import com.fenlania.relax.data.network.SubmitUrlActivityResponseData
import com.fenlania.relax.data.network.UrlActivity
import com.fenlania.relax.utils.CrashlyticsUtils
import java.time.LocalDateTime

class PromotionsRepository (private val apiService: ApiService) {

    suspend fun getOngoingUrlActivity (activityName: String): UrlActivity? {
        return try {
            val responseData = apiService.getAvailableUrlActivities()

            // Keeps the first activity with a matching name that starts strictly before now, ends
            // strictly after now, and still has submissions left (totalSubmitCount above
            // userSubmitCount); start and end are parsed as ISO local date-times with no time
            // zone.
            val ongoingUrlActivity = responseData.d.activities.firstOrNull { urlActivity ->
                activityName == urlActivity.activityName
                    && LocalDateTime.parse(urlActivity.startTime).isBefore(LocalDateTime.now())
                    && LocalDateTime.parse(urlActivity.endTime).isAfter(LocalDateTime.now())
                    && urlActivity.totalSubmitCount > urlActivity.userSubmitCount
            }

            ongoingUrlActivity
        } catch (e: Throwable) {
            CrashlyticsUtils.logException(e)
            null
        }
    }

    suspend fun getOngoingPromotion (): Promotion<PromotionConfig>? {
        return try {
            val responseData = apiService.getAvailablePromotions()

            // The elvis return exits getOngoingPromotion itself with null when no annual-pro
            // promotion is present.
            val promotion = responseData.d.promotions.full_ability_annual_pro ?: return null

            val promotionKey =  promotion.promotionKey

            // Only two keys are recognised; any other key yields null even when its window is
            // open.
            val result = when (promotionKey) {
                "unpaidUserPromotionForYearPro" -> {
                    parsePromotionForUnpaidUser(promotion)
                }

                "newYearDiscount2025" -> {
                    parsePromotionForNewYear2025(promotion)
                }

                else -> {
                    null // Unknown promotion type
                }
            }

            return result
        } catch (e: Throwable) {
            CrashlyticsUtils.logException(e)
            null
        }
    }

    /**
     * Unlike the lookups above, this has no try/catch, so request failures reach the caller.
     */
    suspend fun submitUrlActivity (activityName: String, url: String): CMDResponse<SubmitUrlActivityResponseData> {
        return apiService.submitUrlActivity(activityName, url)
    }

    /**
     * The promotion is kept while now lies in the window or while a pending coupon exists: with
     * window 1000..2000, now 2500 and hasPendingCoupon true, it still proceeds. An existing coupon
     * expiry is reused; otherwise a coupon is created and its d.expiration is used, and an
     * exception there propagates to getOngoingPromotion and becomes null.
     */
    private suspend fun parsePromotionForUnpaidUser (promotion: Promotion<String>): Promotion<PromotionConfig>? {
        // If current epoch time is not in the range [startTimeMillis, endTimeMillis] and there is no pending coupon, return null
        val startTimeMillis = promotion.startTimeMillis
        val endTimeMillis = promotion.endTimeMillis
        val currentTimeMillis = System.currentTimeMillis()
        // Both ends are inclusive, so now equal to endTimeMillis still counts as inside.
        val canCreatePromotionCoupon = currentTimeMillis in startTimeMillis..endTimeMillis

        if (!canCreatePromotionCoupon && !promotion.hasPendingCoupon) {
            return null
        }

        // If there is no existing promotion coupon, we need to create one
        val couponExpirationTimeMillis = promotion.couponExpirationTimeMillis ?: createPromotionCoupon(promotion.promotionKey).d.expiration

        // Parse promotion.promotionConfig to PromotionConfig
        val promotionConfig: PromotionConfig = Gson().fromJson(promotion.promotionConfig, PromotionConfig::class.java)

        // endTimeMillis is replaced by the coupon expiry, so callers see the coupon's deadline
        // rather than the campaign's end.
        return Promotion (
            promotionKey = promotion.promotionKey,
            startTimeMillis = startTimeMillis,
            endTimeMillis = couponExpirationTimeMillis,
            promotionConfig = promotionConfig,
            hasPendingCoupon = promotion.hasPendingCoupon,
            planCode = promotion.planCode,
            couponExpirationTimeMillis = couponExpirationTimeMillis
        )
    }

    /**
     * This path is stricter than the unpaid-user one: a pending coupon does not keep it alive
     * outside the window, no coupon is created, and all timestamps pass through unchanged.
     */
    private fun parsePromotionForNewYear2025 (promotion: Promotion<String>): Promotion<PromotionConfig>? {
        // If current epoch time is not in the range [startTimeMillis, endTimeMillis], return null
        val startTimeMillis = promotion.startTimeMillis
        val endTimeMillis = promotion.endTimeMillis
        val currentTimeMillis = System.currentTimeMillis()
        val canCreatePromotionCoupon = currentTimeMillis in startTimeMillis..endTimeMillis

        if (!canCreatePromotionCoupon) {
            return null
        }

        // Parse promotion.promotionConfig to PromotionConfig
        val promotionConfig: PromotionConfig = Gson().fromJson(promotion.promotionConfig, PromotionConfig::class.java)

        return Promotion (
            promotionKey = promotion.promotionKey,
            startTimeMillis = promotion.startTimeMillis,
            endTimeMillis = promotion.endTimeMillis,
            promotionConfig = promotionConfig,
            hasPendingCoupon = promotion.hasPendingCoupon,
            planCode = promotion.planCode,
            couponExpirationTimeMillis = promotion.couponExpirationTimeMillis
        )
    }

    /**
     * Returns the raw response, from which parsePromotionForUnpaidUser reads d.expiration.
     */
    suspend fun createPromotionCoupon (promotionKey: String): CMDResponse<CreatePromotionCouponResponseData> {
        return apiService.createPromotionCoupon(promotionKey)
    }

    suspend fun destroyPromotionCoupon (): CMDResponse<Unit> {
        return apiService.destroyPromotionCoupon()
    }
}
