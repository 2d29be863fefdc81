/*
 * Runs one HTTP request through an ordered interceptor chain and reports the end of the call to
 * its ConnectionAllocator. a() builds the chain from the client's settings, proceeds from index 0
 * and returns the response; clone yields a fresh call with the same client and request and its own
 * allocator. The constructor leaves transmitter unset, so it must be assigned, as clone does,
 * before a() or toLoggableString runs.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class RealCall implements Call {
    public final HttpClient client;
    public ConnectionAllocator transmitter;
    public final HttpRequest originalRequest;
    public boolean executed;

    public RealCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.originalRequest = request;
    }

    public final HttpResponse a() throws IOException {
        // List order is execution order: application interceptors first, then the ChainInterceptor
        // and vr stages, network interceptors, and vr(1) last.
        ArrayList interceptors = new ArrayList();

        HttpClient client = this.client;
        interceptors.addAll(client.interceptors);
        interceptors.add(new ChainInterceptor(1, client));
        interceptors.add(new ChainInterceptor(0, client.cookieJar));
        interceptors.add(new vr(0));
        interceptors.add(new vr(2));
        interceptors.addAll(client.networkInterceptors);
        interceptors.add(new vr(1));

        ConnectionAllocator transmitter = this.transmitter;

        int connectTimeout = client.connectTimeout;
        int callTimeout = client.callTimeout;
        int readTimeout = client.readTimeout;
        HttpRequest request = this.originalRequest;

        Chain interceptorChain = new Chain(
                interceptors,
                transmitter,
                null,
                0,
                request,
                this,
                connectTimeout,
                callTimeout,
                readTimeout
        );

        // Set once the transmitter has been told about the failure, so it is not told again.
        boolean signalledCallback = false;

        try {
            HttpResponse response = interceptorChain.proceed(request);

            // A cancel seen after proceed returns closes the response; the IOException thrown here
            // is caught by the catch below, so it too goes through streamFailed.
            if (this.transmitter.isCanceled()) {
                ResponseCloser.closeQuietly(response);
                throw new IOException("Canceled");
            }

            return response;

        } catch (IOException e) {
            signalledCallback = true;
            throw this.transmitter.streamFailed(e);

        } finally {
            // On success or an unchecked exception the allocator still gets streamFailed(null),
            // once.
            if (!signalledCallback) {
                this.transmitter.streamFailed(null);
            }
        }
    }

    public final String toLoggableString() {
        StringBuilder sb = new StringBuilder();

        // Yields "canceled call to " or "call to " followed by the URL's log string.
        String state = (this.transmitter.isCanceled() ? "canceled " : "") + "call";
        sb.append(state);

        String ofUrl =  " to " + this.originalRequest.url.toLogString();
        sb.append(ofUrl);

        String result = sb.toString();

        return result;
    }

    @Override
    public Object clone() {
        HttpClient client = this.client;
        HttpRequest request = this.originalRequest;
        RealCall clone = new RealCall(client, request);

        ConnectionAllocator transmitter = new ConnectionAllocator(client, clone);
        clone.transmitter = transmitter;

        return clone;
    }
}
