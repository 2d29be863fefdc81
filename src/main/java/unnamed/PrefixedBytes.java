/*
 * Byte block that gives ByteBlock the first 25 bytes of its input (zero-padded by copyOfRange if
 * shorter) while rawBytes returns the whole array.
 */
package unnamed;

import java.util.Arrays;

public final class PrefixedBytes extends ByteBlock {
    public final byte[] bytes;

    public PrefixedBytes(byte[] bArr) {
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.bytes = bArr;
    }

    @Override // unnamed.ByteBlock
    public final byte[] rawBytes() {
        return this.bytes;
    }
}
