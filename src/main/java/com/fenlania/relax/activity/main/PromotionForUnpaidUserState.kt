/*
 * Wraps one Promotion of PromotionConfig as an immutable state value with structural equality.
 */
package com.fenlania.relax.activity.main

import com.fenlania.relax.data.network.Promotion
import com.fenlania.relax.model.PromotionConfig

data class PromotionForUnpaidUserState(val promotion: Promotion<PromotionConfig>)
