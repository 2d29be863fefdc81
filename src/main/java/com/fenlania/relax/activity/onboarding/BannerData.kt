/*
 * Wraps a single Int image value as a value-compared data class.
 */
package com.fenlania.relax.activity.onboarding

data class BannerData(
    val image: Int
)
