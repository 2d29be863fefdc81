/*
 * Immutable record of one network attempt's endpoint, latency, status codes, failure kind and
 * attempt number.
 */
package com.fenlania.relax.data.network

data class NetworkAttemptMetric(
    val endpointTemplate: String,
    val latencyMillis: Long,
    val httpStatus: Int?,
    val businessCode: String?,
    val failureKind: NetworkMetricFailureKind,
    val attempt: Int,
    val correlationDigest: String,
)
