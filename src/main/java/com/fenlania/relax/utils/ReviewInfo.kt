/*
 * Value pair of an emoji and a message, compared by content.
 */
package com.fenlania.relax.utils

data class ReviewInfo(
    val emoji: String,
    val message: String
)
