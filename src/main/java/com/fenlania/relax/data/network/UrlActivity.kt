/*
 * Describes a URL activity: name, detail link, start and end times as strings, and total and
 * per-user submit counts.
 */
package com.fenlania.relax.data.network

data class UrlActivity(
    val activityName: String,
    val activityDetailUrl: String,
    val startTime: String,
    val endTime: String,
    val totalSubmitCount: Int,
    val userSubmitCount: Int
)
