/*
 * Carries one integer field, the number of VIP days added.
 */
package com.fenlania.relax.data.network

data class SubmitUrlActivityResponseData (
    val vipAddDays: Int
)
