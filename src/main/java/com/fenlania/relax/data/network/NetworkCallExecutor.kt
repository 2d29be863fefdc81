/*
 * Runs a suspendable call through a NetworkRetryExecutor and maps its outcome onto NetworkResult.
 * Thrown exceptions become typed failures, while a completed response goes to interpretResponse,
 * where its code selects a business failure, a malformed payload or the payload policy's success
 * handling.
 */
package com.fenlania.relax.data.network

import java.io.EOFException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import retrofit2.HttpException

private const val NETWORK_SUCCESS_CODE = "0"

suspend fun <T> executeNetworkCall(
    policy: NetworkPayloadPolicy<T>,
    endpoint: NetworkEndpoint,
    executor: NetworkRetryExecutor = NetworkRetryExecutor(),
    call: suspend (NetworkAttemptContext) -> CMDResponse<T>,
): NetworkResult<T> = executor.execute(endpoint) { context ->
    executeSingleNetworkCall(policy = policy, context = context, call = call)
}

private suspend fun <T> executeSingleNetworkCall(
    policy: NetworkPayloadPolicy<T>,
    context: NetworkAttemptContext,
    call: suspend (NetworkAttemptContext) -> CMDResponse<T>,
): NetworkResult<T> =
    try {
        interpretResponse(call(context), policy)
    } catch (cause: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of being reported as a
        // network failure.
        throw cause
    } catch (cause: HttpException) {
        NetworkResult.Failure(
            when (cause.code()) {
                // Statuses 401 and 499 get their own failure kinds; any other status is kept, so
                // 503 yields Http(503).
                401 -> NetworkFailure.Unauthorized
                499 -> NetworkFailure.Kicked
                else -> NetworkFailure.Http(cause.code())
            },
        )
    } catch (cause: SyncDownloadCapacityException) {
        NetworkResult.Failure(NetworkFailure.Capacity(cause.category))
    } catch (cause: JsonIOException) {
        malformedPayloadFailure()
    } catch (cause: JsonParseException) {
        malformedPayloadFailure()
    } catch (cause: EOFException) {
        malformedPayloadFailure()
    } catch (cause: SocketTimeoutException) {
        NetworkResult.Failure(NetworkFailure.Transport(NetworkTransportCategory.TIMEOUT))
    } catch (cause: IOException) {
        // SocketTimeoutException and EOFException both extend IOException, so their clauses must
        // stay above this one to be reported as TIMEOUT and malformed rather than IO.
        NetworkResult.Failure(NetworkFailure.Transport(NetworkTransportCategory.IO))
    }

private fun <T> interpretResponse(
    response: CMDResponse<T>,
    policy: NetworkPayloadPolicy<T>,
): NetworkResult<T> {
    val code = response.c
    // For example, c = "1001" yields Business("1001", m), and only "0" reaches policy.success with
    // d.
    if (code.isNullOrEmpty()) return malformedPayloadFailure()
    if (code != NETWORK_SUCCESS_CODE) {
        return NetworkResult.Failure(NetworkFailure.Business(code, response.m))
    }
    return policy.success(response.d)
}

private fun malformedPayloadFailure(): NetworkResult.Failure =
    NetworkResult.Failure(NetworkFailure.Protocol(NetworkProtocolCategory.MALFORMED_PAYLOAD))
