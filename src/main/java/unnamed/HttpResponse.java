/*
 * Immutable HTTP response assembled from an HttpResponseBuilder. newBuilder runs the same field
 * transfer in reverse, so a caller can derive a changed response from an existing one. Besides
 * status, headers and body, it keeps the network, cache and prior responses plus the send and
 * receive times. close hands off to the body, and header looks up a single value.
 */
package unnamed;

import unnamed.HttpRequestTypes.HeaderBuilder;
import unnamed.HttpResponseTypes.HttpProtocol;
import unnamed.HttpResponseTypes.HttpResponseBody;
import unnamed.HttpResponseTypes.HttpResponseBuilder;
import unnamed.HttpResponseTypes.TlsHandshake;
import unnamed.HttpResponseTypes.kx1;
import java.io.Closeable;

public final class HttpResponse implements Closeable {
    public final HttpRequest request;
    public final HttpProtocol protocol;
    public final int code;
    public final String message;
    public final TlsHandshake handshake;
    public final kx1 headers;
    public final HttpResponseBody body;
    public final HttpResponse networkResponse;
    public final HttpResponse cacheResponse;
    public final HttpResponse priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final ViewTransitionManager exchange;

    public HttpResponse(HttpResponseBuilder builder) {
        this.request = builder.request;
        this.protocol = builder.protocol;
        this.code = builder.code;
        this.message = builder.message;
        this.handshake = builder.handshake;
        // The builder's headers must be non-null, since getClass throws otherwise; kx1 is then
        // built from them.
        HeaderBuilder headerBuilder = builder.headers;
        headerBuilder.getClass();
        this.headers = new kx1(headerBuilder);
        this.body = builder.body;
        this.networkResponse = builder.networkResponse;
        this.cacheResponse = builder.cacheResponse;
        this.priorResponse = builder.priorResponse;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
        this.exchange = builder.exchange;
    }

    /**
     * Returns null when the header is absent.
     */
    public final String header(String str) {
        String c = this.headers.c(str);
        if (c != null) {
            return c;
        }
        return null;
    }

    /**
     * A response without a body cannot be closed, and that case goes to
     * CoroutineErrors.illegalState instead of doing nothing.
     */
    @Override
    public final void close() {
        HttpResponseBody responseBody = this.body;
        if (responseBody != null) {
            responseBody.close();
        } else {
            CoroutineErrors.illegalState("response is not eligible for a body and must not be closed");
        }
    }

    /**
     * Accepts the 2xx range only: 200 and 299 pass, while 199 and 304 fail.
     */
    public final boolean isSuccessful() {
        int i = this.code;
        return i >= 200 && i < 300;
    }

    /**
     * The body, exchange and linked responses are handed over as the same references, so the
     * derived response shares them with this one. Headers go back through headers.e().
     */
    public final HttpResponseBuilder newBuilder() {
        HttpResponseBuilder builder = new HttpResponseBuilder(0);
        builder.request = this.request;
        builder.protocol = this.protocol;
        builder.code = this.code;
        builder.message = this.message;
        builder.handshake = this.handshake;
        builder.headers = this.headers.e();
        builder.body = this.body;
        builder.networkResponse = this.networkResponse;
        builder.cacheResponse = this.cacheResponse;
        builder.priorResponse = this.priorResponse;
        builder.sentRequestAtMillis = this.sentRequestAtMillis;
        builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        builder.exchange = this.exchange;
        return builder;
    }

    @Override
    public final String toString() {
        // Reads request.url, so request must be non-null here.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url + '}';
    }
}
