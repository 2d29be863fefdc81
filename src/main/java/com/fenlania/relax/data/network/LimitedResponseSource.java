/*
 * Byte source that counts the bytes passing through it and fails once more than maxBytes have been
 * read.
 */
package com.fenlania.relax.data.network;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

public final class LimitedResponseSource extends ForwardingSource {
    private final long maxBytes;
    private final NetworkCapacityCategory category;
    private long consumedBytes;

    public LimitedResponseSource(long maxBytes, NetworkCapacityCategory category, BufferedSource delegate) {
        super(delegate);
        this.maxBytes = maxBytes;
        this.category = category;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // 多读一个字节以便发现超出上限
        long bytesRead = super.read(sink, Math.min(byteCount, this.maxBytes - this.consumedBytes + (long)1));
        if (bytesRead > 0L) {
            this.consumedBytes += bytesRead;
        }

        if (this.consumedBytes > this.maxBytes) {
            this.close();
            throw new SyncDownloadCapacityException(this.category);
        } else {
            return bytesRead;
        }
    }
}
