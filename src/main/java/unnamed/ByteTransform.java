/*
 * Contract for turning an offset-and-length slice of a byte array into a byte array result.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(byte[] data, int offset, int length);
}
