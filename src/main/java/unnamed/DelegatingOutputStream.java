/*
 * Output stream wrapper that sends byte-array writes straight to the wrapped stream as whole
 * arrays.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class DelegatingOutputStream extends FilterOutputStream {
    public DelegatingOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public void write(byte[] bArr) throws IOException {
        this.out.write(bArr);
    }

    /**
     * FilterOutputStream's own version would split the range into one write(int) call per byte;
     * forwarding keeps it to one call on the wrapped stream.
     */
    @Override
    public void write(byte[] bArr, int i, int i2) throws IOException {
        this.out.write(bArr, i, i2);
    }
}
