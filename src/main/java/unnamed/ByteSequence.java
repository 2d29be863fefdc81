package unnamed;

/**
 * A run of bytes read one at a time (ListFactory.escapeByteString escapes them).
 */
public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
