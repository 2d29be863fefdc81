/*
 * Holds one Promotion of PromotionConfig as an immutable value compared by content.
 */
package com.fenlania.relax.activity.main

import com.fenlania.relax.data.network.Promotion
import com.fenlania.relax.model.PromotionConfig

data class PromotionNewUser2025State(val promotion: Promotion<PromotionConfig>)
