/*
 * Holds the size, count and time limits for sync downloads, and wraps a call factory so that only
 * the sync download request gets the overall call timeout.
 */
package com.fenlania.relax.data.network

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Request

data class SyncDownloadLimits(
    val callTimeoutMillis: Long = 120_000,
    val transferBytes: Long = SYNC_DOWNLOAD_MAX_BYTES,
    val decodedBytes: Long = SYNC_DOWNLOAD_MAX_BYTES,
    val resources: Int = 50_000,
) {
    /**
     * Every limit must be positive, so for example resources = 0 throws IllegalArgumentException
     * at construction.
     */
    init {
        require(callTimeoutMillis > 0)
        require(transferBytes > 0)
        require(decodedBytes > 0)
        require(resources > 0)
    }
}

/**
 * 包装调用工厂：对同步下载请求设置 callTimeoutMillis 作为整体调用超时。
 */
internal fun createNetworkCallFactory(
    factory: Call.Factory,
    limits: SyncDownloadLimits = SyncDownloadLimits(),
): Call.Factory = Call.Factory { request ->
    factory.newCall(request).also {
        // 仅同步下载请求使用该调用超时
        if (request.isSyncDownload()) {
            it.timeout().timeout(limits.callTimeoutMillis, TimeUnit.MILLISECONDS)
        }
    }
}

/**
 * 判断请求是否为同步下载（POST 资源版本拉取接口）。
 */
internal fun Request.isSyncDownload(): Boolean =
    method == "POST" &&
        url.encodedPath == "/api/relax/resource/version-fetch"

/**
 * 32 × 1024 × 1024 = 33,554,432 bytes, the default for both transferBytes and decodedBytes.
 */
private const val SYNC_DOWNLOAD_MAX_BYTES = 32L * 1024 * 1024
