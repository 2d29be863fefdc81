/*
 * Response body that serves the original body's bytes through a LimitedResponseSource, so reading
 * past maxBytes fails with the given category. The source is wrapped once, at construction, and
 * every call returns that same buffered source; length and media type come from the original body.
 */
package com.fenlania.relax.data.network;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

final class LimitedResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final BufferedSource limitedSource;

    public LimitedResponseBody(ResponseBody body, long maxBytes, NetworkCapacityCategory category) {
        super();
        this.body = body;
        BufferedSource source = this.body.source();
        this.limitedSource = Okio.buffer(new LimitedResponseSource(maxBytes, category, source));
    }

    @Override
    public long contentLength() {
        return this.body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public BufferedSource source() {
        return this.limitedSource;
    }
}
