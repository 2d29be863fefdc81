package com.fenlania.relax.data.network;

import java.io.IOException;

import unnamed.Chain;
import unnamed.HttpInterceptor;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.HttpResponseBuilder;
import unnamed.InterceptorChain;
import unnamed.ResponseBody;

/**
 * Caps the body size of sync-download responses only. Every other response passes through
 * unchanged.
 */
public final class SyncDownloadBodyLimitInterceptor implements HttpInterceptor {
    private final long maxBytes;
    private final NetworkCapacityCategory category;

    public SyncDownloadBodyLimitInterceptor(long maxBytes, NetworkCapacityCategory category) {
        this.maxBytes = maxBytes;
        this.category = category;
    }

    @Override
    public HttpResponse intercept(InterceptorChain chain) throws IOException {
        Chain realChain = (Chain) chain;
        HttpRequest request = realChain.request;
        // The request is sent first. The limit is applied only while the body is read, so status
        // and headers are never affected.
        HttpResponse response = realChain.proceed(request);
        ResponseBody body = response.body;
        if (SyncDownloadLimitsKt.isSyncDownload(request) && body != null) {
            // Wrap the body so oversized sync downloads are rejected while streaming
            HttpResponseBuilder builder = response.newBuilder();
            builder.body = new LimitedResponseBody(body, this.maxBytes, this.category);
            return builder.build();
        }
        // A response with no body, or one that is not a sync download, is returned as is.
        return response;
    }
}
