/*
 * Reads an HTTP body sent with chunked transfer coding and hands back only the payload bytes. Each
 * chunk's hex size line is parsed, and at most that many bytes are read through the forwarding
 * source. The zero-size chunk ends the body: its trailing headers go to the client's cookie jar,
 * and resources are released. Closing early drains what is left so the connection can be reused,
 * or marks the connection against new exchanges when that fails.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ChunkedSource extends ForwardingSource {
    public final HttpStreamCodec exchange;

    public final RequestUrl responseHeaders;
    /**
     * Holds -1 before the first size line is read, then the bytes left in the current chunk. A
     * value of 0 means the chunk's trailing line ending must be skipped before the next size.
     */
    public long bytesRemainingInChunk;
    /**
     * Cleared once the zero-size last chunk has been read, after which every read returns -1.
     */
    public boolean hasMoreChunks;

    public ChunkedSource(final HttpStreamCodec exchange, final RequestUrl responseHeaders) {
        super(exchange);
        this.bytesRemainingInChunk = -1L;
        this.hasMoreChunks = true;
        this.exchange = exchange;
        this.responseHeaders = responseHeaders;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Unread chunks are drained so the stream ends at the close of the body. If draining does
        // not finish, the connection takes no new exchanges and its resources are released.
        if (this.hasMoreChunks) {
            boolean discarded = false;
            try {
                if (false) {
                    throw (IOException) null;
                }
                discarded = Util.discard(this, 100);
            } catch (final IOException ex) {
                // a failed discard is handled like an incomplete one
            }
            if (!discarded) {
                ((PooledConnection) this.exchange.connection).markNoNewExchanges();
                this.releaseResources();
            }
        }
        this.closed = true;
    }

    @Override
    public final long read(final ByteSink byteSink, final long byteCount) {
        try {
            final HttpStreamCodec exchange = this.exchange;
            final BufferedByteSource source = (BufferedByteSource) exchange.source;
            if (byteCount < 0L) {
                CoroutineErrors.throwIllegalArgument(StringBuilders.concat("byteCount < 0: ", byteCount));
                return 0L;
            }
            if (this.closed) {
                CoroutineErrors.throwIllegalState("closed");
                return 0L;
            }
            if (!this.hasMoreChunks) {
                return -1L;
            }
            final long remaining = this.bytesRemainingInChunk;
            if (remaining == 0L || remaining == -1L) {
                // the line ending of the previous chunk comes before the next size
                if (remaining != -1L) {
                    source.readLine();
                }
                try {
                    // The size is hexadecimal, so a line "1a" gives 26 bytes; a malformed number
                    // is turned into a ProtocolException below.
                    this.bytesRemainingInChunk = source.readHexLong();
                    final String trim = source.readLine().trim();
                    // Text after the size must be empty or start with ';', as in "1a;name=x". A
                    // negative size is refused as well.
                    if (this.bytesRemainingInChunk < 0L || !trim.isEmpty() && !trim.startsWith(";")) {
                        throw new ProtocolException("expected chunk size and optional extensions but was \""
                                + this.bytesRemainingInChunk + trim + "\"");
                    }
                } catch (final NumberFormatException ex) {
                    throw new ProtocolException(ex.getMessage());
                }
                // A zero-size chunk ends the body. The trailers are read as headers and passed to
                // the cookie jar with the stored URL value before resources are released.
                if (this.bytesRemainingInChunk == 0L) {
                    this.hasMoreChunks = false;
                    final Headers headers = exchange.readHeaders();
                    CookieHeaders.receiveHeaders(((HttpClient) exchange.client).cookieJar, this.responseHeaders, headers);
                    this.releaseResources();
                }
                if (!this.hasMoreChunks) {
                    return -1L;
                }
            }
            // Reads never cross the current chunk: asking for 8192 bytes with 26 left reads at
            // most 26.
            final long read = super.read(byteSink, Math.min(byteCount, this.bytesRemainingInChunk));
            if (read == -1L) {
                ((PooledConnection) exchange.connection).markNoNewExchanges();
                final ProtocolException ex2 = new ProtocolException("unexpected end of stream");
                this.releaseResources();
                throw ex2;
            }
            this.bytesRemainingInChunk -= read;
            return read;
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions that the overridden read does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
