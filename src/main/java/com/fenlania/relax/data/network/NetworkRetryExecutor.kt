/*
 * Runs network calls so that each attempt is timed and reported as a metric, and repeats only
 * calls to endpoints whose retry policy is ReadOnlyRetryEligible. execute makes one correlation
 * digest that all attempts of a call share, runs executeAttempt, and waits with backoff before
 * trying again while the result stays retryable. executeRawSingleAttempt makes exactly one
 * attempt, for calls that return a plain value or throw instead of returning a NetworkResult. Both
 * paths end in record, which measures latency against the metric runtime's clock and passes the
 * metric to recordSafely. A null endpoint gets a single attempt and no metrics.
 */
package com.fenlania.relax.data.network

import java.util.concurrent.CancellationException
import retrofit2.HttpException

class NetworkRetryExecutor(
    private val runtime: NetworkRetryRuntime = DEFAULT_NETWORK_RETRY_RUNTIME,
    private val metricRuntime: NetworkMetricRuntime = NetworkMetricsKt.getDEFAULT_NETWORK_METRIC_RUNTIME(),
) {
    suspend fun <T> execute(
        endpoint: NetworkEndpoint?,
        attempt: suspend (context: NetworkAttemptContext) -> NetworkResult<T>,
    ): NetworkResult<T> {
        val correlationDigest = metricRuntime.newCorrelationDigest()
        // A null endpoint makes the safe call yield null, which fails this check, so null
        // endpoints and endpoints that are not eligible both get one attempt numbered 1.
        if (endpoint?.retryPolicy != NetworkRetryPolicy.ReadOnlyRetryEligible) {
            return executeAttempt(endpoint, correlationDigest, 1, attempt)
        }

        var retryAttempt = 0
        var result = executeAttempt(endpoint, correlationDigest, retryAttempt + 1, attempt)
        // Exponential backoff with full jitter, capped at MAX_BACKOFF_MILLIS.
        while (retryAttempt < MAX_ADDITIONAL_ATTEMPTS && result.isRetryable()) {
            // With the default constants the waits are 250 ms after attempt 1 and 500 ms after
            // attempt 2, so MAX_BACKOFF_MILLIS only takes effect if the constants change.
            val backoffMillis = (BASE_BACKOFF_MILLIS * (1L shl retryAttempt)).coerceAtMost(MAX_BACKOFF_MILLIS)
            val jitterMillis = runtime.fullJitterMillis(backoffMillis).toLong()
            // An injected runtime that returns a value outside 0..backoffMillis makes this throw
            // IllegalArgumentException, which ends the call instead of waiting.
            require(jitterMillis in 0..backoffMillis) { "Full-jitter value must be within its ceiling" }
            runtime.delayMillis(jitterMillis)
            retryAttempt += 1
            // Retries get attempt numbers 2 and 3 and keep the same digest, so their metrics can
            // be grouped.
            result = executeAttempt(endpoint, correlationDigest, retryAttempt + 1, attempt)
        }
        // If the last attempt is still retryable, that failure is returned as it is.
        return result
    }

    suspend fun <T> executeRawSingleAttempt(
        endpoint: NetworkEndpoint,
        attempt: suspend (context: NetworkAttemptContext) -> T,
    ): T {
        val correlationDigest = metricRuntime.newCorrelationDigest()
        val context = NetworkAttemptContext(correlationDigest, 1)
        val startMillis = metricRuntime.clockMillis()
        return try {
            val result = attempt(context)
            record(endpoint, context, startMillis, NetworkMetricFailureKind.NONE)
            result
        } catch (error: CancellationException) {
            record(endpoint, context, startMillis, NetworkMetricFailureKind.CANCELLED)
            throw error
        } catch (error: Throwable) {
            // Thrown errors are classified by exception type, and an HttpException also supplies
            // its status code.
            record(
                endpoint,
                context,
                startMillis,
                error.toMetricFailureKind(),
                (error as? HttpException)?.code(),
            )
            throw error
        }
    }

    /**
     * Any throwable other than cancellation is recorded as UNEXPECTED whatever its type, because
     * failures are expected to come back as NetworkResult values and be mapped by
     * toMetricObservation.
     */
    private suspend fun <T> executeAttempt(
        endpoint: NetworkEndpoint?,
        correlationDigest: String,
        attemptNumber: Int,
        attempt: suspend (context: NetworkAttemptContext) -> NetworkResult<T>,
    ): NetworkResult<T> {
        val context = NetworkAttemptContext(correlationDigest, attemptNumber)
        val startMillis = metricRuntime.clockMillis()
        return try {
            attempt(context).also { result ->
                if (endpoint != null) {
                    val observation = result.toMetricObservation()
                    record(
                        endpoint,
                        context,
                        startMillis,
                        observation.failureKind,
                        observation.httpStatus,
                        observation.businessCode,
                    )
                }
            }
        } catch (error: CancellationException) {
            if (endpoint != null) {
                record(endpoint, context, startMillis, NetworkMetricFailureKind.CANCELLED)
            }
            throw error
        } catch (error: Throwable) {
            if (endpoint != null) {
                record(endpoint, context, startMillis, NetworkMetricFailureKind.UNEXPECTED)
            }
            throw error
        }
    }

    private fun record(
        endpoint: NetworkEndpoint,
        context: NetworkAttemptContext,
        startMillis: Long,
        failureKind: NetworkMetricFailureKind,
        httpStatus: Int? = null,
        businessCode: String? = null,
    ) {
        // The latency is clamped to 0 so that a clock that moves backwards cannot produce a
        // negative latency.
        val latencyMillis = (metricRuntime.clockMillis() - startMillis).coerceAtLeast(0L)
        val metric =
            NetworkAttemptMetric(
                endpointTemplate = endpoint.path,
                latencyMillis = latencyMillis,
                httpStatus = context.httpStatus() ?: httpStatus,
                businessCode = businessCode,
                failureKind = failureKind,
                attempt = context.attempt,
                correlationDigest = context.correlationDigest,
            )
        metricRuntime.recordSafely(metric)
    }
}
