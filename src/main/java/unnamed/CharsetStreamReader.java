/*
 * Wraps a byte source as a character reader whose decoder is built on the first read, after the
 * charset has been resolved against the source. A closed flag is set on close, and every later
 * read is rejected. Close goes to whichever object currently owns the stream: the decoder once it
 * exists, otherwise the source itself.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * 将 [ByteSource] 的字节流按字符集读取为 [Reader]. 底层 [InputStreamReader] 在首次读取时才创建.
 */
public final class CharsetStreamReader extends Reader {
    public final Charset charset;
    public final ByteSource source;
    public InputStreamReader delegate;
    public boolean closed;

    @Override
    public final void close() throws IOException {
        // The flag is set before anything is closed, so reads are rejected even if closing fails.
        this.closed = true;
        Reader reader = this.delegate;
        // Closing the InputStreamReader also closes the stream it reads from, so the source is
        // closed directly only when no reader was ever created.
        if (reader != null) {
            reader.close();
        } else {
            this.source.close();
        }
    }

    public CharsetStreamReader(ByteSource source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }

    /**
     * 读取字符到 cbuf. 首次调用时通过 [detectCharset] 确定 charset 并创建 [InputStreamReader], 后续调用直接复用.
     */
    @Override
    public final int read(char[] cbuf, int off, int len) throws IOException {
        if (this.closed) {
            ErrorThrower.throwIoError("Stream closed");
            return 0;
        }
        Reader reader = this.delegate;
        // Charset detection runs only once, on the first read, and may look at the source before
        // decoding starts.
        if (reader == null) {
            Charset detected = ResponseCloser.detectCharset(this.source, this.charset);
            InputStreamReader created = new InputStreamReader(this.source.inputStream(), detected);
            this.delegate = created;
            reader = created;
        }
        return reader.read(cbuf, off, len);
    }
}
