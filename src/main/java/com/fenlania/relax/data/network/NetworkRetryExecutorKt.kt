/*
 * Holds the retry limits and the mapping rules used by NetworkRetryExecutor: which results may be
 * retried, and how results and exceptions become metric failure kinds. The default runtime waits
 * with the coroutine delay function and draws jitter uniformly. Business codes are cleaned before
 * they reach a metric.
 */
@file:JvmName("NetworkRetryExecutorKt")

package com.fenlania.relax.data.network

import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.random.Random
import kotlinx.coroutines.delay
import retrofit2.HttpException

internal const val BASE_BACKOFF_MILLIS = 250L

internal const val MAX_BACKOFF_MILLIS = 1_000L

/**
 * One first attempt plus two retries gives at most three attempts in total.
 */
internal const val MAX_ADDITIONAL_ATTEMPTS = 2

/**
 * Only the gateway statuses Bad Gateway, Service Unavailable and Gateway Timeout are retried; any
 * other HTTP failure is final.
 */
private val RETRYABLE_HTTP_STATUS_CODES =
    setOf(
        502,
        503,
        504,
    )

internal val DEFAULT_NETWORK_RETRY_RUNTIME = NetworkRetryRuntime(
    delayMillis = { millis -> delay(millis) },
    fullJitterMillis = ::fullJitterMillis
)

/**
 * Transport failures are always retried, successes never are, and every failure kind other than
 * Transport or Http returns false.
 */
internal fun NetworkResult<*>.isRetryable(): Boolean =
    when (val retryFailure = (this as? NetworkResult.Failure)?.failure) {
        is NetworkFailure.Transport -> true
        is NetworkFailure.Http -> retryFailure.statusCode in RETRYABLE_HTTP_STATUS_CODES
        else -> false
    }

/**
 * SocketTimeoutException comes before IOException because it is a subclass and would otherwise be
 * reported as TRANSPORT_IO.
 */
internal fun Throwable.toMetricFailureKind(): NetworkMetricFailureKind =
    when (this) {
        is HttpException ->
            when (code()) {
                401 -> NetworkMetricFailureKind.UNAUTHORIZED
                // Status 499 has its own kind, matching the fixed 499 that toMetricObservation
                // reports for Kicked.
                499 -> NetworkMetricFailureKind.KICKED
                else -> NetworkMetricFailureKind.HTTP
            }
        is SocketTimeoutException -> NetworkMetricFailureKind.TRANSPORT_TIMEOUT
        is IOException -> NetworkMetricFailureKind.TRANSPORT_IO
        else -> NetworkMetricFailureKind.UNEXPECTED
    }

/**
 * Unauthorized and Kicked carry no status, so the 401 and 499 recorded for them are fixed here.
 */
internal fun NetworkResult<*>.toMetricObservation(): NetworkMetricObservation =
    when (val observedFailure = (this as? NetworkResult.Failure)?.failure) {
        null -> NetworkMetricObservation(NetworkMetricFailureKind.NONE)
        NetworkFailure.Unauthorized ->
            NetworkMetricObservation(NetworkMetricFailureKind.UNAUTHORIZED, httpStatus = 401)
        NetworkFailure.Kicked ->
            NetworkMetricObservation(NetworkMetricFailureKind.KICKED, httpStatus = 499)
        is NetworkFailure.Capacity ->
            NetworkMetricObservation(NetworkMetricFailureKind.CAPACITY)
        is NetworkFailure.Http ->
            NetworkMetricObservation(NetworkMetricFailureKind.HTTP, httpStatus = observedFailure.statusCode)
        is NetworkFailure.Business ->
            NetworkMetricObservation(
                NetworkMetricFailureKind.BUSINESS,
                businessCode = observedFailure.rawCode.toSafeMetricBusinessCode(),
            )
        is NetworkFailure.Protocol ->
            NetworkMetricObservation(
                when (observedFailure.category) {
                    NetworkProtocolCategory.MISSING_PAYLOAD -> NetworkMetricFailureKind.PROTOCOL_MISSING_PAYLOAD
                    NetworkProtocolCategory.MALFORMED_PAYLOAD -> NetworkMetricFailureKind.PROTOCOL_MALFORMED_PAYLOAD
                },
            )
        is NetworkFailure.Transport ->
            NetworkMetricObservation(
                when (observedFailure.category) {
                    NetworkTransportCategory.TIMEOUT -> NetworkMetricFailureKind.TRANSPORT_TIMEOUT
                    NetworkTransportCategory.IO -> NetworkMetricFailureKind.TRANSPORT_IO
                },
            )
    }

/**
 * Accepts 1 to 64 uppercase letters, digits or underscores.
 */
private val SAFE_BUSINESS_CODE = Regex("[A-Z0-9_]{1,64}")

private const val BUSINESS_CODE_HASH_LENGTH = 16

// Codes outside the safe pattern are reported only as a truncated hash of the raw value.
private fun String.toSafeMetricBusinessCode(): String {
    // " E_42 " is reported as "E_42". The hash, however, is taken over the untrimmed raw string,
    // so "bad code" is reported as "sha256:" followed by 16 hex characters.
    val safeCode = trim()
    return if (SAFE_BUSINESS_CODE.matches(safeCode)) {
        safeCode
    } else {
        "sha256:${NetworkMetricsKt.sha256Hex(this).take(BUSINESS_CODE_HASH_LENGTH)}"
    }
}

/** The default runtime's jitter: a uniformly drawn wait from 0 to maxMillis, both included. */
internal fun fullJitterMillis(maxMillis: Long): Long = Random.nextLong(maxMillis + 1L)
