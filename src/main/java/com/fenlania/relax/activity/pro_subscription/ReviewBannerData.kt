package com.fenlania.relax.activity.pro_subscription

/**
 * One banner page, holding the review text and the reviewer name shown as is.
 */
data class ReviewBannerData(
    val title: String,
    val description: String,
    val userName: String

)
