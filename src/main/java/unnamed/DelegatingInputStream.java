/*
 * Base input stream whose read(byte[]) goes straight to the wrapped stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class DelegatingInputStream extends FilterInputStream {
    public DelegatingInputStream(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Calls in.read(bArr) directly instead of FilterInputStream's route through read(b, 0, len),
     * so a subclass's three-argument read is bypassed here.
     */
    public int read(byte[] bArr) throws IOException {
        return this.in.read(bArr);
    }
}
