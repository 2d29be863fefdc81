/*
 * Pairs an activity name with the URL submitted for that activity.
 */
package com.fenlania.relax.data.network

data class SubmitUrlActivityBody(
    val activityName: String,
    val url: String
)
