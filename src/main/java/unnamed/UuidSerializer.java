/*
 * Serializes Uuid128 values as strings: serialize writes the value's toString, and deserialize
 * parses either the dashed 36-character or the undashed 32-character hex form back into two 64-bit
 * halves. The descriptor marks the type as a string primitive named kotlin.uuid.Uuid.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class UuidSerializer implements KSerializer {
    public static final UuidSerializer INSTANCE = new UuidSerializer();
    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptorImpl("kotlin.uuid.Uuid", FixedSizeSpec.STRING);

    // Accepts the 36-char hex-and-dash form or the plain 32-char hex form.
    @Override
    public final Object deserialize(Decoder decoder) {
        String str = decoder.decodeString();
        str.getClass();
        int length = str.length();
        if (length != 32) {
            if (length != 36) {
                // Any other length is rejected, and the message shows at most the first 64
                // characters of the input followed by "...", plus the real length.
                throw new IllegalArgumentException(new StringBuilder("Expected either a 36-char string in the standard hex-and-dash UUID format or a 32-char hexadecimal string, but was \"")
                        .append(str.length() <= 64 ? str : str.substring(0, 64).concat("...")).append("\" of length ")
                        .append(str.length()).toString());
            }
            // Hyphens must sit at indexes 8, 13, 18 and 23, and the five hex groups are parsed
            // from the spans between them.
            long timeLow = HexParsing.parseLong(str, 0, 8);
            UuidFormat.checkHyphen(8, str);
            long timeMid = HexParsing.parseLong(str, 9, 13);
            UuidFormat.checkHyphen(13, str);
            long timeHigh = HexParsing.parseLong(str, 14, 18);
            UuidFormat.checkHyphen(18, str);
            long clockSeq = HexParsing.parseLong(str, 19, 23);
            UuidFormat.checkHyphen(23, str);
            long node = HexParsing.parseLong(str, 24, 36);
            // Example: 01234567-89ab-cdef-0123-456789abcdef gives high bits 0x01234567 << 32 |
            // 0x89ab << 16 | 0xcdef = 0x0123456789abcdef and low bits 0x0123 << 48 |
            // 0x456789abcdef = 0x0123456789abcdef.
            long mostSignificantBits = timeMid << 16 | timeLow << 32 | timeHigh;
            long leastSignificantBits = node | clockSeq << 48;
            if (mostSignificantBits != 0L || leastSignificantBits != 0L) {
                return new Uuid128(mostSignificantBits, leastSignificantBits);
            }
        } else {
            long mostSignificantBits = HexParsing.parseLong(str, 0, 16);
            long leastSignificantBits = HexParsing.parseLong(str, 16, 32);
            if (mostSignificantBits != 0L || leastSignificantBits != 0L) {
                return new Uuid128(mostSignificantBits, leastSignificantBits);
            }
        }
        // All-zero bits from either form return the shared Uuid128.NIL instead of a new object.
        return Uuid128.NIL;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Uuid128 uuid = (Uuid128) obj;
        // A null value fails here with NullPointerException before anything is encoded.
        uuid.getClass();
        encoder.encodeString(uuid.toString());
    }
}
