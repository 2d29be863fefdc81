/*
 * Wraps a list of UrlActivity entries as one response payload.
 */
package com.fenlania.relax.data.network.promotion

data class GetAvailableUrlActivitiesResponseData(val activities: List<UrlActivity>)
