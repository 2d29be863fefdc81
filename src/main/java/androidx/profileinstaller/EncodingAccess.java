package androidx.profileinstaller;

import java.io.IOException;
import java.io.InputStream;

/**
 * Encoding's package-private readers, for the profile installer copy in unnamed (ProfileIo, ProfileUtils).
 */
public final class EncodingAccess {
    private EncodingAccess() {
    }

    /** Encoding.readUInt: an unsigned little-endian number of numberOfBytes bytes. */
    public static long readUInt(InputStream is, int numberOfBytes) throws IOException {
        return Encoding.readUInt(is, numberOfBytes);
    }
}
