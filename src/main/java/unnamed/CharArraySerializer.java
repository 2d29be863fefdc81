/*
 * Encodes and decodes char arrays as indexed collections that share one descriptor. On the encode
 * side, collectionSize supplies the count and writeContent writes each char as its own element. On
 * the decode side, toBuilder or a fresh builder collects the chars, and readElement appends one
 * decoded char at a time through a CharArrayBuilder, growing it when needed.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CharArraySerializer extends AbstractSerializer {

    public static final CharArraySerializer INSTANCE = new CharArraySerializer(IntSpreadBuilderSerializer.INSTANCE);

    public CharArraySerializer(DeserializationStrategy deserializationStrategy) {
        super(deserializationStrategy);
    }

    @Override
    public final int collectionSize(Object obj) {
        char[] cArr = (char[]) obj;
        cArr.getClass();
        return cArr.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        char[] cArr = (char[]) obj;
        cArr.getClass();
        CharArrayBuilder charArrayBuilder = new CharArrayBuilder();
        charArrayBuilder.buffer = cArr;
        // The position starts at the array length, so later readElement calls append after the
        // existing chars instead of overwriting them.
        charArrayBuilder.position = cArr.length;
        charArrayBuilder.ensureCapacity(10);
        return charArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new char[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        char[] chars = (char[]) obj;
        encoder.getClass();
        chars.getClass();
        // Only the first i chars are written, where i is the size passed in, which may be smaller
        // than chars.length.
        for (int i2 = 0; i2 < i; i2++) {
            char c = chars[i2];
            SerialDescriptor serialDescriptor = this.descriptor;
            encoder.encodeElement(serialDescriptor, i2);
            encoder.encodeChar(c);
        }
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        CharArrayBuilder charArrayBuilder = (CharArrayBuilder) obj;
        charArrayBuilder.getClass();
        char decoded = decoder.decodeCharElement(this.descriptor, i);
        // Capacity is checked before writing, so the slot at position is in bounds; with position
        // 3 the char goes into buffer[3] and position becomes 4.
        BuilderChecks.ensureCapacity(charArrayBuilder);
        char[] cArr = charArrayBuilder.buffer;
        int i2 = charArrayBuilder.position;
        charArrayBuilder.position = i2 + 1;
        cArr[i2] = decoded;
    }
}
