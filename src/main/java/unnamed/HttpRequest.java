/*
 * Immutable HTTP request value. The main constructor snapshots a RequestBuilder's url, method,
 * headers, body and tags; newBuilder turns the snapshot back into an editable builder, so later
 * edits never reach this instance. The second constructor maps a ViewModelLazy slot holder into a
 * RequestBuilder, then runs the main constructor. cacheControlCache is the only non-final field
 * and is volatile, so a value one thread writes is seen by others.
 */
package unnamed;

import unnamed.HttpRequestTypes.CacheSettings;
import unnamed.HttpRequestTypes.HeaderBuilder;
import unnamed.HttpRequestTypes.RequestBuilder;
import unnamed.HttpRequestTypes.RequestHeaders;
import unnamed.HttpRequestTypes.RequestPayload;
import unnamed.HttpRequestTypes.RequestUrl;
import unnamed.HttpRequestTypes.ResponseCloser;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpRequest {

    public final RequestUrl url;
    public final String method;
    public final RequestHeaders headers;
    public final RequestPayload body;
    public final Map tags;
    public volatile CacheSettings cacheControlCache;

    public HttpRequest(RequestBuilder builder) {
        this.url = (RequestUrl) builder.url;
        this.method = (String) builder.method;
        HeaderBuilder headerBuilder = (HeaderBuilder) builder.headers;
        // getClass throws NullPointerException when the builder has no headers, before any header
        // copy is made.
        headerBuilder.getClass();
        this.headers = new RequestHeaders(headerBuilder);
        this.body = (RequestPayload) builder.body;
        Map builderTags = (Map) builder.tags;
        byte[] emptyBytes = ResponseCloser.EMPTY_BYTES;
        // Non-empty tags are copied into an insertion-ordered map and wrapped read-only, so later
        // builder edits can't change them; empty tags share the empty map.
        this.tags = builderTags.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new LinkedHashMap<>(builderTags));
    }

    /**
     * A request from the copy's request builder role, ViewModelLazy kind 19 (url, method, okhttp
     * header builder, body and tags in its first to fifth slots).
     */
    public HttpRequest(ViewModelLazy builder) {
        this(requestBuilderOf(builder));
    }

    /** ViewModelLazy kind 19's slots in the shape of the copy's RequestBuilder. */
    private static RequestBuilder requestBuilderOf(ViewModelLazy builder) {
        RequestBuilder request = new RequestBuilder(false);
        request.url = new RequestUrl((okhttp3.HttpUrl) builder.first);
        request.method = builder.second;
        request.headers = new HeaderBuilder((okhttp3.Headers.Builder) builder.third);
        // A null fourth slot means the request has no body.
        request.body = builder.fourth != null ? new RequestPayload((okhttp3.RequestBody) builder.fourth) : null;
        request.tags = builder.fifth;
        return request;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Request{method=");
        builder.append(this.method);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append('}');
        return builder.toString();
    }

    public final RequestBuilder newBuilder() {
        RequestBuilder builder = new RequestBuilder(false);
        // Tags start as the empty map so it can be reused below when this request has none.
        builder.tags = Collections.EMPTY_MAP;
        Map emptyTags = (Map) builder.tags;
        builder.url = this.url;
        builder.method = this.method;
        builder.body = this.body;
        Map tags = this.tags;
        // The stored tags are unmodifiable, so non-empty ones get a fresh mutable copy the caller
        // can edit.
        builder.tags = !tags.isEmpty() ? new LinkedHashMap<>(tags) : emptyTags;
        builder.headers = this.headers.newBuilder();
        return builder;
    }
}
