/*
 * Gson decodes a promotion's JSON config into this shape: a plan id, a discount, and the sale and
 * regular prices as numbers and display strings.
 */
package com.fenlania.relax.model

data class PromotionConfig (
    val cny: CurrencyDetails
) {
    data class CurrencyDetails (
        val planId: Int,
        val discountPercentage: Double,
        val priceNumber: Double,
        val localizedPriceString: String,
        val regularPriceNumber: Double,
        val localizedRegularPriceString: String
    )
}
