package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Nested plain types of the HTTP request/response copy (HttpRequest, HttpResponse): the url, headers, body
 * and builder roles, imported one by one. Only ViewModelLazy kind 19's build (which nothing calls) makes a request
 * (its slots hold the okhttp url, header builder and body).
 */
public final class HttpRequestTypes {
    private HttpRequestTypes() {
    }

    /** A request's url: the builder's (ViewModelLazy kind 19) okhttp url. */
    public static final class RequestUrl {
        public final okhttp3.HttpUrl url;

        public RequestUrl(okhttp3.HttpUrl url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return this.url.toString();
        }
    }

    /** A request's body: the builder's (ViewModelLazy kind 19) okhttp body. */
    public static final class RequestPayload {
        public final okhttp3.RequestBody body;

        public RequestPayload(okhttp3.RequestBody body) {
            this.body = body;
        }
    }

    /** A request's parsed Cache-Control, cached on the request. */
    public static final class CacheSettings {
    }

    /** Header names and values in the order they were added. */
    public static final class HeaderBuilder {
        public final List<String> namesAndValues = new ArrayList<>();

        public HeaderBuilder() {
        }

        /** The names and values of the builder's (ViewModelLazy kind 19) okhttp headers, in their order. */
        public HeaderBuilder(okhttp3.Headers.Builder headers) {
            okhttp3.Headers built = headers.build();
            for (int i = 0; i < built.size(); i++) {
                this.namesAndValues.add(built.name(i));
                this.namesAndValues.add(built.value(i));
            }
        }
    }

    /** A request's headers: a fixed copy of the builder's names and values. */
    public static final class RequestHeaders {
        public final String[] namesAndValues;

        public RequestHeaders(HeaderBuilder builder) {
            this.namesAndValues = builder.namesAndValues.toArray(new String[0]);
        }

        /** A builder holding a mutable copy of these headers. */
        public HeaderBuilder newBuilder() {
            HeaderBuilder builder = new HeaderBuilder();
            for (String value : this.namesAndValues) {
                builder.namesAndValues.add(value);
            }
            return builder;
        }
    }

    /** HttpRequest's builder: url, method, headers (a HeaderBuilder), body and tags. */
    public static final class RequestBuilder {
        public Object url;
        public Object method;
        public Object headers;
        public Object body;
        public Object tags;

        public RequestBuilder(boolean empty) {
        }
    }

    /** The shared empty byte array. */
    public static final class ResponseCloser {
        public static final byte[] EMPTY_BYTES = new byte[0];

        private ResponseCloser() {
        }
    }
}
