/*
 * Groups promotions under named slots; its one slot, full_ability_annual_pro, may be null.
 */
package com.fenlania.relax.data.network.promotion

data class Promotions(val full_ability_annual_pro: Promotion<String>?)
