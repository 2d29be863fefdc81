/*
 * Input stream over a single entry of a `RingBufferFile`. Reading starts 4 bytes past the entry's
 * start position and stops after the entry's length in bytes. After every read the position is
 * passed through `wrapPosition`, so a read can continue across the end of the file.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class RingBufferInputStream extends InputStream {
    public final RingBufferFile buffer;
    public int position;
    public int remaining;

    public RingBufferInputStream(RingBufferFile buffer2, PositionLength currentEntry) {
        this.buffer = buffer2;
        // The start is wrapped as well, so an entry that begins 4 bytes or less before the end of
        // the file still starts at a valid offset.
        this.position = buffer2.wrapPosition(currentEntry.position + 4);
        this.remaining = currentEntry.length;
    }

    @Override
    public final int read(byte[] buffer2, int offset, int count) throws IOException {
        if (buffer2 == null) {
            ErrorHelper.throwNullPointer("buffer");
            return 0;
        } else if ((offset | count) < 0 || count > buffer2.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        } else {
            int i = this.remaining;
            if (i <= 0) {
                return -1;
            }
            // Clamps the read to the bytes left in the entry. Example: with 10 bytes remaining, a
            // request for 16 reads and returns 10, and the next call returns -1.
            if (count > i) {
                count = i;
            }
            this.buffer.readInto(this.position, buffer2, offset, count);
            this.position = this.buffer.wrapPosition(this.position + count);
            this.remaining -= count;
            return count;
        }
    }

    @Override
    public final int read() throws IOException {
        RandomAccessFile file = this.buffer.file;
        // The single-byte path seeks the file itself on every call and returns the raw byte value,
        // 0 to 255.
        if (this.remaining == 0) {
            return -1;
        }
        file.seek(this.position);
        int read = file.read();
        this.position = this.buffer.wrapPosition(this.position + 1);
        this.remaining--;
        return read;
    }
}
