/*
 * Copies the HTTP status of each response into the request's NetworkAttemptContext tag. A request
 * without that tag records nothing, and so does a call that throws before a response arrives.
 */
package com.fenlania.relax.data.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class NetworkStatusInterceptor implements Interceptor {
    public NetworkStatusInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        NetworkAttemptContext attemptContext = request.tag(NetworkAttemptContext.class);
        if (attemptContext != null) {
            attemptContext.recordHttpStatus(response.code());
        }

        return response;
    }
}
