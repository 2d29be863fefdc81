/*
 * Base for writers of the protocol buffer wire format: subclasses supply the byte-level writes for
 * each field type, while this class builds tags and computes varint sizes.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.io.IOException;

public abstract class CodedOutputWriter {

    /**
     * Read once from UnsafeSupport when the class loads.
     */
    public static final boolean UNSAFE_AVAILABLE = UnsafeSupport.AVAILABLE;

    /** The field writer that wraps this stream (EffectExecutor kind 16 sets itself here). */
    public EffectExecutor output;

    /** A field tag: the field number shifted past the three wire-type bits. */
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        // Example: field 2 with wire type 0 gives 16, which fits in a one-byte varint.
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public final void writeRawVarint(int value) throws IOException {
        // Forwards the value unchanged to writeUInt32NoTag.
        writeUInt32NoTag(value);
    }

    /** Number of bytes needed to encode the value as a varint. */
    public static int computeUInt32SizeNoTag(int value) {
        // Each 7 significant bits costs a byte: 0 gives (352 - 32*9) >>> 6 = 1, 128 (24 leading
        // zeros) gives 136 >>> 6 = 2, and any negative value gives 352 >>> 6 = 5.
        return (352 - Integer.numberOfLeadingZeros(value) * 9) >>> 6;
    }

    /** Number of bytes needed to encode the value as a varint. */
    public static int computeUInt64SizeNoTag(long value) {
        // Same scheme for 64 bits: 0 gives 64 >>> 6 = 1 byte, and a value with the top bit set
        // gives 640 >>> 6 = 10 bytes.
        return (640 - Long.numberOfLeadingZeros(value) * 9) >>> 6;
    }

    public abstract void writeRawBytes(byte[] b, int offset, int length) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeSFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeMessage(int fieldNumber, ByteString value) throws IOException;

    public abstract void writeMessageNoTag(ByteString value) throws IOException;

    public abstract void writeBytes(int fieldNumber, byte[] value) throws IOException;

    public abstract void writeTo(ProtoListHelper listener) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeStringNoTag(String value) throws IOException;
}
