/*
 * Immutable record of four strings and two Int counts, compared by value.
 */
package com.fenlania.relax.data.network.promotion

data class UrlActivity(
    val activityName: String,
    val activityDetailUrl: String,
    val startTime: String,
    val endTime: String,
    val totalSubmitCount: Int,
    val userSubmitCount: Int
)
