package unnamed;

/**
 * The plain types that SourceIterator's unbuilt kinds read (3 a byte array's, 5 a long array's and
 * 6 a short array's elements, each wrapped as an unsigned value). Nothing in the program builds
 * these kinds; each type holds only what SourceIterator uses.
 */
public final class SourceIteratorTypes {

    private SourceIteratorTypes() {
    }

    /** Kind 3: a byte read as unsigned. */
    public static final class UnsignedByte {
        public final byte value;

        public UnsignedByte(byte value) {
            this.value = value;
        }
    }

    /** Kind 5: a long read as unsigned. */
    public static final class UnsignedLong {
        public final long value;

        public UnsignedLong(long value) {
            this.value = value;
        }
    }

    /** Kind 6: a short read as unsigned. */
    public static final class UnsignedShort {
        public final short value;

        public UnsignedShort(short value) {
            this.value = value;
        }
    }
}
