/*
 * Records a metric failure kind with an optional HTTP status and business code.
 */
package com.fenlania.relax.data.network

internal data class NetworkMetricObservation(
    val failureKind: NetworkMetricFailureKind,
    val httpStatus: Int? = null,
    val businessCode: String? = null,
)
