/*
 * On flush, encodes its text as UTF-8 into the inherited buffer and sets pad to 1 and eof to the
 * byte length.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Utf8Encoder extends ByteEncoder {
    public final String text;

    public Utf8Encoder(String str) {
        this.text = str;
    }

    @Override
    public void flush() throws UnsupportedEncodingException {
        this.pad = 1;
        this.buffer = this.text.getBytes("UTF-8");
        // The cast keeps only the low eight bits of the length, so a 200-byte text stores -56.
        this.eof = (byte) this.buffer.length;
    }
}
