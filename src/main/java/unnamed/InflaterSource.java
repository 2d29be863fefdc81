/*
 * Streams inflated bytes out of a compressed upstream buffer with a java.util.zip.Inflater. Each
 * read hands the source's head segment to the inflater when it needs input, inflates into the
 * sink's writable segment, then skips from the source exactly the bytes the inflater used, tracked
 * in bufferBytesHeldByInflater. It returns -1 once the inflater finishes or needs a dictionary,
 * and close ends the inflater before closing the source.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements ByteSource {
    public final BufferedByteSource source;
    public final Inflater inflater;
    /**
     * Bytes of the current head segment given to the inflater but not yet skipped from the source;
     * 0 means the inflater holds none.
     */
    public int bufferBytesHeldByInflater;
    public boolean closed;

    public InflaterSource(BufferedByteSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final long read(ByteSink sink, long j) {
        try {
            sink.getClass();
            // A negative byte count skips the loop and reaches the IllegalArgument error below; a
            // closed source fails on the first pass.
            while (j >= 0L) {
                if (closed) {
                    CoroutineErrors.throwIllegalState("closed");
                    return 0L;
                }

                long bytesRead;

                if (j == 0L) {
                    bytesRead = 0L;
                } else {
                    try {
                        BufferSegment segment = sink.writableSegment(1);
                        // Caps the inflate at the room left in the 8192-byte segment: with limit
                        // 8000 and j of 1000 it inflates at most 192 bytes.
                        int maxReadCount = (int) Math.min(j, 8192 - segment.limit);
                        // Hand the source's head segment to the inflater once it has used up its input.
                        if (inflater.needsInput() && !source.exhausted()) {
                            BufferSegment head = source.buffer.head;
                            int count = this.bufferBytesHeldByInflater = head.limit - head.pos;
                            inflater.setInput(head.data, head.pos, count);
                        }
                        int inflated = inflater.inflate(segment.data, segment.limit, maxReadCount);
                        // Drop from the source the bytes the inflater has consumed.
                        int held = this.bufferBytesHeldByInflater;
                        if (held != 0) {
                            // With 500 bytes handed over and 120 still in the inflater, consumed
                            // is 380: the counter drops to 120 and 380 bytes are skipped from the
                            // source.
                            int consumed = held - inflater.getRemaining();
                            this.bufferBytesHeldByInflater -= consumed;
                            source.skip(consumed);
                        }
                        if (inflated > 0) {
                            segment.limit += inflated;
                            bytesRead = inflated;
                            sink.size += bytesRead;
                        } else {
                            // A segment that stayed empty is popped and recycled so the sink does
                            // not keep an empty head.
                            if (segment.pos == segment.limit) {
                                sink.head = segment.pop();
                                SegmentRecycler.recycle(segment);
                            }
                            bytesRead = 0L;
                        }
                    } catch (DataFormatException e) {
                        // Corrupt compressed data surfaces as an IOException wrapping the
                        // DataFormatException.
                        throw new IOException(e);
                    }
                }

                if (bytesRead > 0L) {
                    return bytesRead;
                }
                // Zero bytes while the inflater is neither finished nor waiting for a dictionary
                // means it needs more input; an exhausted source at that point means the stream
                // was cut short.
                if (!inflater.finished() && !inflater.needsDictionary()) {
                    if (source.exhausted()) {
                        throw new EOFException("source exhausted prematurely");
                    }
                    continue;
                }
                // A finished stream, or one needing a preset dictionary that this class does not
                // supply, reads as end of input.
                return -1L;
            }
            CoroutineErrors.throwIllegalArgument(StringBuilders.concatLong("byteCount < 0: ", j));
            return 0L;
        } catch (Throwable thrown) {
            // Rethrown unchanged, so IOExceptions reach callers even though read declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        if (closed) {
            return;
        }
        // The closed check above makes a second close do nothing, so end() and source.close() run
        // once.
        inflater.end();
        closed = true;
        source.close();
    }

    @Override
    public final SourceBuffer timeout() {
        // Timeouts come from the source's upstream, not from the inflater.
        return source.upstream.timeout();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
