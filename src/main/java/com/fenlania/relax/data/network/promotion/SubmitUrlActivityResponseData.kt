/*
 * Immutable value holding a single Int, compared and copied by value.
 */
package com.fenlania.relax.data.network.promotion

data class SubmitUrlActivityResponseData(
    val vipAddDays: Int
)
