/*
 * Shared byte-level constants (a UTF-8 charset and an empty byte array) plus a null-check helper
 * and a long-to-int hash.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtil {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTE_ARRAY;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTE_ARRAY = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
        ByteReader emptyByteReader = new ByteReader(EMPTY_BYTE_ARRAY, 0, 0, false);
        // Seeking an empty reader to position 0 runs while the class initializes; a ReadException
        // is rethrown as IllegalArgumentException, so class initialization fails.
        try {
            emptyByteReader.seek(0);
        } catch (ReadException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void checkNotNull(String str, Object obj) {
        if (obj == null) {
            ErrorHelper.throwNullPointer(str);
        }
    }

    /**
     * XOR folds the high 32 bits into the low ones; for example 0x100000001 gives 0x100000000,
     * which casts to 0.
     */
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }
}
