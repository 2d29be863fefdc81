package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Nested plain types of the HTTP request/response copy (HttpRequest, HttpResponse; nothing builds either):
 * the url, headers, body and builder roles, imported one by one.
 */
public final class HttpRequestTypes {
    private HttpRequestTypes() {
    }

    /** A request's url. */
    public static final class RequestUrl {
    }

    /** A request's body. */
    public static final class RequestPayload {
    }

    /** A request's parsed Cache-Control, cached on the request. */
    public static final class CacheSettings {
    }

    /** Header names and values in the order they were added. */
    public static final class HeaderBuilder {
        public final List<String> namesAndValues = new ArrayList<>();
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
