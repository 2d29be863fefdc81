/*
 * Byte source in the okio shape, working in one of two modes set by the constructor. The
 * InputStream mode fills the sink's tail segment directly and checks its Timeout before each
 * blocking read. The wrapping mode brackets the inner source's read or close with enter and exit
 * on a SocketTimeoutCloser, turning an expired timeout into its timeout exception. Checked
 * exceptions leave through sneakyThrow because the overridden methods declare none.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Kind 0 wraps another source with a timeout; kind 1 reads from an {@link InputStream}.
 */
public final class InputStreamSource implements ByteSource {
    public final int kind;
    /**
     * SocketTimeoutCloser in kind 0, InputStream in kind 1.
     */
    public final Object source;
    /**
     * In kind 0 this holds the wrapped InputStreamSource, not a Timeout; in kind 1 it is the
     * okio.Timeout.
     */
    public final Object timeout;

    public InputStreamSource(SocketTimeoutCloser socketTimeoutCloser, InputStreamSource inputStreamSource) {
        this.kind = 0;
        this.source = socketTimeoutCloser;
        this.timeout = inputStreamSource;
    }

    public InputStreamSource(InputStream inputStream, okio.Timeout sourceBuffer) {
        this.kind = 1;
        inputStream.getClass();
        this.source = inputStream;
        this.timeout = sourceBuffer;
    }

    @Override
    public final void close() {
        try {
            switch (kind) {
                case 0:
                    SocketTimeoutCloser closer = (SocketTimeoutCloser) source;
                    InputStreamSource inputStreamSource = (InputStreamSource) timeout;
                    closer.enter();
                    try {
                        try {
                            inputStreamSource.close();
                        } catch (Throwable e) {
                            // An IOException raised after the timeout expired is replaced by the
                            // timeout exception carrying it as cause; other throwables pass
                            // through unchanged. Read follows the same rule.
                            if (e instanceof IOException) {
                                throw closer.exit() ? closer.newTimeoutException((IOException) e) : e;
                            }
                            throw e;
                        }
                    } catch (Throwable th) {
                        closer.exit();
                        throw th;
                    }
                    // Even a close that succeeded reports a timeout when exit says the timeout
                    // expired.
                    if (closer.exit()) {
                        throw closer.newTimeoutException(null);
                    }
                    return;
                default:
                    ((InputStream) source).close();
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final long read(ByteSink sink, long byteCount) {
        try {
            long result;
            switch (kind) {
                case 0:
                    SocketTimeoutCloser closer = (SocketTimeoutCloser) source;
                    InputStreamSource inputStreamSource = (InputStreamSource) timeout;
                    sink.getClass();
                    closer.enter();
                    try {
                        try {
                            result = inputStreamSource.read(sink, byteCount);
                        } catch (Throwable e) {
                            if (e instanceof IOException) {
                                throw closer.exit() ? closer.newTimeoutException((IOException) e) : e;
                            }
                            throw e;
                        }
                    } catch (Throwable th) {
                        closer.exit();
                        throw th;
                    }
                    if (closer.exit()) {
                        throw closer.newTimeoutException(null);
                    }
                    return result;
                default:
                    sink.getClass();
                    // A zero count returns 0 without touching the timeout or the stream; a
                    // negative count is rejected.
                    if (byteCount == 0) {
                        return 0;
                    }
                    if (byteCount < 0) {
                        CoroutineErrors.throwIllegalArgument(StringBuilders.concat("byteCount < 0: ", byteCount));
                        return 0;
                    }
                    try {
                        ((okio.Timeout) timeout).throwIfReached();
                        Segment segment = sink.writableSegment(1);
                        // Reads no more than the tail segment's free space: with limit 8000 and
                        // byteCount 1000, min is 192, so one call may return fewer bytes than
                        // asked.
                        int min = (int) Math.min(byteCount, 8192 - segment.limit);
                        int read = ((InputStream) source).read(segment.data, segment.limit, min);
                        if (read == -1) {
                            // At end of stream an empty tail segment is unlinked and recycled, so
                            // the sink keeps no empty segment; -1 is returned either way.
                            if (segment.pos == segment.limit) {
                                sink.head = segment.pop();
                                SegmentPool.recycle(segment);
                            }
                            return -1;
                        }
                        // limit and size both move by the bytes actually read, keeping the sink's
                        // size equal to its segments' contents.
                        segment.limit += read;
                        long count = read;
                        sink.size += count;
                        return count;
                    } catch (AssertionError e) {
                        // An AssertionError that PaymentUtils.isSockNameError accepts is rethrown
                        // as an IOException; any other propagates as is.
                        if (PaymentUtils.isSockNameError(e)) {
                            throw new IOException(e);
                        }
                        throw e;
                    }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final okio.Timeout timeout() {
        switch (kind) {
            case 0:
                // In the wrapping mode the closer itself serves as the Timeout.
                return (SocketTimeoutCloser) source;
            default:
                return (okio.Timeout) timeout;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "AsyncTimeout.source(" + ((InputStreamSource) timeout) + ")";
            default:
                return "source(" + ((InputStream) source) + ")";
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
