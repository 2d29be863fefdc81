package unnamed;

import unnamed.HttpRequestTypes.HeaderBuilder;

/**
 * Nested plain types of HttpResponse (nothing builds one): protocol, handshake, headers, body and builder,
 * imported one by one.
 */
public final class HttpResponseTypes {
    private HttpResponseTypes() {
    }

    /** The protocol a response came over. */
    public static final class HttpProtocol {
    }

    /** The TLS handshake of a response. */
    public static final class TlsHandshake {
    }

    /** A response's body; closing it releases it. */
    public abstract static class HttpResponseBody implements java.io.Closeable {
        @Override
        public abstract void close();
    }

    /** A response's headers: a fixed copy of the builder's names and values. */
    public static final class kx1 {
        public final String[] namesAndValues;

        public kx1(HeaderBuilder builder) {
            this.namesAndValues = builder.namesAndValues.toArray(new String[0]);
        }

        /** The last value of the named header (names compare ignoring case), or null. */
        public String c(String name) {
            for (int i = this.namesAndValues.length - 2; i >= 0; i -= 2) {
                if (name.equalsIgnoreCase(this.namesAndValues[i])) {
                    return this.namesAndValues[i + 1];
                }
            }
            return null;
        }

        /** A builder holding a mutable copy of these headers. */
        public HeaderBuilder e() {
            HeaderBuilder builder = new HeaderBuilder();
            for (String value : this.namesAndValues) {
                builder.namesAndValues.add(value);
            }
            return builder;
        }
    }

    /** HttpResponse's builder. */
    public static final class HttpResponseBuilder {
        public HttpRequest request;
        public HttpProtocol protocol;
        public int code;
        public String message;
        public TlsHandshake handshake;
        public HeaderBuilder headers;
        public HttpResponseBody body;
        public HttpResponse networkResponse;
        public HttpResponse cacheResponse;
        public HttpResponse priorResponse;
        public long sentRequestAtMillis;
        public long receivedResponseAtMillis;
        public ViewTransitionManager exchange;

        public HttpResponseBuilder(int code) {
            this.code = code;
        }
    }
}
