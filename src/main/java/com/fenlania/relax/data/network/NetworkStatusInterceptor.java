package com.fenlania.relax.data.network;

import java.io.IOException;

import unnamed.Chain;
import unnamed.HttpInterceptor;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.InterceptorChain;

final class NetworkStatusInterceptor implements HttpInterceptor {
    public NetworkStatusInterceptor() {
    }

    @Override
    public HttpResponse intercept(InterceptorChain chain) throws IOException {
        HttpRequest request = ((Chain)chain).request;
        // The status is recorded only after proceed returns. If it throws, nothing is written and
        // the status stays null.
        HttpResponse response = ((Chain)chain).proceed(request);
        NetworkAttemptContext attemptContext = NetworkAttemptContext.class.cast(request.tags.get(NetworkAttemptContext.class));
        // Only requests tagged with an attempt context are recorded.
        if (attemptContext != null) {
            attemptContext.recordHttpStatus(response.code);
        }

        return response;
    }
}
