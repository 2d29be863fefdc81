@file:JvmName("NetworkProviderKt")

package com.fenlania.relax.data.network

import unnamed.n22
import unnamed.p03
import unnamed.q03
import unnamed.wb6

private const val NETWORK_CONNECT_TIMEOUT_SECONDS = 15L

private const val NETWORK_READ_TIMEOUT_SECONDS = 30L

private const val NETWORK_WRITE_TIMEOUT_SECONDS = 30L

/**
 * This caps the whole call: connect 15 s plus read 30 s could reach 45 s, but the call stops at 35
 * s.
 */
private const val NETWORK_CALL_TIMEOUT_SECONDS = 35L

const val RELAX_API_BASE_PATH = "/api/relax/"

fun createSyncNetworkClient(
    authInterceptor: n22,
    appMetaInterceptor: n22,
    newNetworkCall: n22? = null,
    syncDownloadLimits: SyncDownloadLimits = SyncDownloadLimits(),
): q03 {
    return createRelaxNetworkClient(
        authInterceptor = authInterceptor,
        appMetaInterceptor = appMetaInterceptor,
        newNetworkCall = newNetworkCall,
        syncDownloadLimits = syncDownloadLimits,
    )
}

private fun createRelaxNetworkClient(
    authInterceptor: n22?,
    appMetaInterceptor: n22,
    newNetworkCall: n22?,
    syncDownloadLimits: SyncDownloadLimits,
): q03 {
    return p03()
        .apply {
            t = wb6.c(NETWORK_CONNECT_TIMEOUT_SECONDS)
            u = wb6.c(NETWORK_READ_TIMEOUT_SECONDS)
            v = wb6.c(NETWORK_WRITE_TIMEOUT_SECONDS)
            s = wb6.c(NETWORK_CALL_TIMEOUT_SECONDS)
            r = false
            // Interceptors are added in this order: decoded-size limit, auth when present, meta,
            // status, then the optional caller one.
            a(
                SyncDownloadBodyLimitInterceptor(
                    syncDownloadLimits.decodedBytes,
                    NetworkCapacityCategory.DECODED_BYTES,
                ),
            )
            // Only the private builder accepts null; createSyncNetworkClient always passes a
            // non-null one.
            authInterceptor?.let { a(it) }
            a(appMetaInterceptor)
            a(NetworkStatusInterceptor())
            newNetworkCall?.let { a(it) }
            // Network-level interceptor: limits the bytes actually transferred.
            e.add(
                SyncDownloadBodyLimitInterceptor(
                    syncDownloadLimits.transferBytes,
                    NetworkCapacityCategory.TRANSFER_BYTES,
                ),
            )
        }
        .run(::q03)
}
