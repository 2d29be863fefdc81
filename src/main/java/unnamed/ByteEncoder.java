/*
 * Abstract base holding two byte fields and a buffer that subclasses flush.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public abstract class ByteEncoder
{
    public byte eof;
    public byte pad;
    public byte[] buffer;

    public abstract void flush() throws UnsupportedEncodingException;
}
