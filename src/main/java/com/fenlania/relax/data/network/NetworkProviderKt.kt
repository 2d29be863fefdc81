/*
 * Builds the OkHttpClient used for relax API calls, with fixed timeouts, no automatic retry and a
 * fixed interceptor order. Application interceptors run in the order added: the decoded-bytes
 * limit is outermost, then auth, app metadata, network status and the optional extra one. The
 * transfer-bytes limit is a network interceptor. It therefore runs below OkHttp's own bridge, sees
 * each network exchange including redirects, and counts the body before transparent gzip decoding.
 */
@file:JvmName("NetworkProviderKt")

package com.fenlania.relax.data.network

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

private const val NETWORK_CONNECT_TIMEOUT_SECONDS = 15L

private const val NETWORK_READ_TIMEOUT_SECONDS = 30L

private const val NETWORK_WRITE_TIMEOUT_SECONDS = 30L

/**
 * The call timeout bounds the whole call, including connect, redirects and reading the body. It
 * can end a call before the 15-second connect and 30-second read timeouts together would.
 */
private const val NETWORK_CALL_TIMEOUT_SECONDS = 35L

const val RELAX_API_BASE_PATH = "/api/relax/"

/**
 * This entry point requires a non-null authInterceptor, although the private builder also accepts
 * null.
 */
fun createSyncNetworkClient(
    authInterceptor: Interceptor,
    appMetaInterceptor: Interceptor,
    newNetworkCall: Interceptor? = null,
    syncDownloadLimits: SyncDownloadLimits = SyncDownloadLimits(),
): OkHttpClient {
    return createRelaxNetworkClient(
        authInterceptor = authInterceptor,
        appMetaInterceptor = appMetaInterceptor,
        newNetworkCall = newNetworkCall,
        syncDownloadLimits = syncDownloadLimits,
    )
}

private fun createRelaxNetworkClient(
    authInterceptor: Interceptor?,
    appMetaInterceptor: Interceptor,
    newNetworkCall: Interceptor?,
    syncDownloadLimits: SyncDownloadLimits,
): OkHttpClient {
    return OkHttpClient.Builder()
        .apply {
            connectTimeout(NETWORK_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            readTimeout(NETWORK_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            writeTimeout(NETWORK_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            callTimeout(NETWORK_CALL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            // Turned off so that OkHttp does not silently resend a request after a connection
            // failure, and the caller sees the error instead.
            retryOnConnectionFailure(false)
            addInterceptor(
                SyncDownloadBodyLimitInterceptor(
                    syncDownloadLimits.decodedBytes,
                    NetworkCapacityCategory.DECODED_BYTES,
                ),
            )
            authInterceptor?.let { addInterceptor(it) }
            addInterceptor(appMetaInterceptor)
            addInterceptor(NetworkStatusInterceptor())
            newNetworkCall?.let { addInterceptor(it) }
            // Network-level interceptor: limits the bytes actually transferred.
            addNetworkInterceptor(
                SyncDownloadBodyLimitInterceptor(
                    syncDownloadLimits.transferBytes,
                    NetworkCapacityCategory.TRANSFER_BYTES,
                ),
            )
        }
        .build()
}
