/*
 * Wraps an int read as an unsigned 32-bit value, comparing and printing it in unsigned form while
 * equality and hashing use the raw bits.
 */
package unnamed;

public final class UnsignedInt implements Comparable {

    public final int value;

    public UnsignedInt(int i) {
        this.value = i;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        int i = ((UnsignedInt) obj).value;
        int i2 = this.value;
        // Flipping the sign bit maps unsigned order onto signed order. For example, -1 becomes
        // 0x7FFFFFFF and 1 becomes 0x80000001, so -1 ranks above 1.
        return WidgetRenderUtils.compareInts(i2 ^ Integer.MIN_VALUE, i ^ Integer.MIN_VALUE);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedInt) && (this.value == ((UnsignedInt) obj).value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long j = this.value;
        if (j < 0) {
            // Masks negative values into the range 0 to 4294967295, so -1 prints as 4294967295.
            j &= 4294967295L;
        }
        return String.valueOf(j);
    }
}
