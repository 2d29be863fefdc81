/*
 * Holds the name of one experiment variant in a single string field.
 */
package com.fenlania.relax.data.network

data class ExperimentVariant(
    val variantName: String
)
