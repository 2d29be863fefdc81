/*
 * Carries the list of UrlActivity items from an available-activities response.
 */
package com.fenlania.relax.data.network

data class GetAvailableUrlActivitiesResponseData(val activities: List<UrlActivity>)
