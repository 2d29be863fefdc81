/*
 * Immutable 128-bit UUID stored as two longs, with NIL built from two zero longs. Ordering
 * compares the high word first and the low word only on a tie, both as unsigned numbers. toString
 * writes the 36-character hyphenated text through TaskUtils.encodeLongInto.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid128 implements Comparable, Serializable {
    public static final Uuid128 NIL;
    public final long leastSignificantBits;
    public final long mostSignificantBits;

    public final int compareTo(Object obj) {
        Uuid128 uuid128 = (Uuid128) obj;
        uuid128.getClass();
        long j = this.mostSignificantBits;
        long j2 = uuid128.mostSignificantBits;
        if (j != j2) {
            // Unsigned comparison matters when the top bit is set: a high word of
            // 0x8000000000000000 sorts after 0x7FFFFFFFFFFFFFFF here, whereas a signed compare
            // would put it first.
            return Long.compareUnsigned(j, j2);
        }
        return Long.compareUnsigned(this.leastSignificantBits, uuid128.leastSignificantBits);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Uuid128)) {
            return false;
        }
        Uuid128 uuid128 = (Uuid128) other;
        if (this.mostSignificantBits != uuid128.mostSignificantBits || this.leastSignificantBits != uuid128.leastSignificantBits) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The halves are XORed and folded to an int, so swapping the two halves gives the same
        // hash, which only costs extra collisions.
        return Long.hashCode(this.mostSignificantBits ^ this.leastSignificantBits);
    }

    // Canonical 8-4-4-4-12 form; 45 is '-'.
    public final String toString() {
        byte[] bArr = new byte[36];
        // The high long is written at offsets 0, 9 and 14 and the low long at 19 and 24, around
        // the hyphens at 8, 13, 18 and 23.
        TaskUtils.encodeLongInto(this.mostSignificantBits, bArr, 0, 0, 4);
        bArr[8] = (byte) 45;
        TaskUtils.encodeLongInto(this.mostSignificantBits, bArr, 9, 4, 6);
        bArr[13] = (byte) 45;
        TaskUtils.encodeLongInto(this.mostSignificantBits, bArr, 14, 6, 8);
        bArr[18] = (byte) 45;
        TaskUtils.encodeLongInto(this.leastSignificantBits, bArr, 19, 0, 2);
        bArr[23] = (byte) 45;
        TaskUtils.encodeLongInto(this.leastSignificantBits, bArr, 24, 2, 8);
        return new String(bArr, TextEncodings.DEFAULT_CHARSET);
    }

    static {
        NIL = new Uuid128(0L, 0L);
    }

    public Uuid128(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }
}
