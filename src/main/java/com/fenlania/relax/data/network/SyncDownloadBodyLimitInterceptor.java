/*
 * Applies a byte limit only to responses of sync-download requests, as decided by isSyncDownload
 * on the request. The request goes through the chain unchanged; afterwards a matching response
 * body is wrapped in LimitedResponseBody with maxBytes and the category to report.
 */
package com.fenlania.relax.data.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class SyncDownloadBodyLimitInterceptor implements Interceptor {
    private final long maxBytes;
    private final NetworkCapacityCategory category;

    public SyncDownloadBodyLimitInterceptor(long maxBytes, NetworkCapacityCategory category) {
        this.maxBytes = maxBytes;
        this.category = category;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The request is sent before any check, so the limit covers only the response body.
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        if (SyncDownloadLimitsKt.isSyncDownload(request) && body != null) {
            // Wrap the body so oversized sync downloads are rejected while streaming
            return response.newBuilder().body(new LimitedResponseBody(body, this.maxBytes, this.category)).build();
        }
        // Other requests, and sync downloads with a null body, are returned as received.
        return response;
    }
}
