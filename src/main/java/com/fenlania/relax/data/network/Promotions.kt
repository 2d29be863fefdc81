/*
 * Nullable slot for the single promotion keyed full_ability_annual_pro, whose config is a String.
 */
package com.fenlania.relax.data.network

data class Promotions(
    val full_ability_annual_pro: Promotion<String>?,
)
