/*
 * Encoder context that accepts exactly one value: each add writes through the writer under
 * fieldName with the singleByte flag, and any later add throws ValueEncodingException. Callers set
 * fieldName and singleByte before adding.
 */
package unnamed;

import java.io.IOException;

public final class SingleValueEncoderContext implements EncoderContext {
    public boolean encoded = false;
    public EncodingKey fieldName;
    public boolean singleByte = false;
    public final ValueWriter writer;

    public SingleValueEncoderContext(ValueWriter encoder) {
        this.writer = encoder;
    }

    @Override
    public final EncoderContext add(String value) throws IOException {
        if (!this.encoded) {
            this.encoded = true;
            this.writer.writeString(this.fieldName, value, this.singleByte);
            return this;
        }
        throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final EncoderContext add(boolean value) throws IOException {
        if (!this.encoded) {
            this.encoded = true;
            // A boolean is written as the int 1 for true and 0 for false.
            this.writer.writeInt(this.fieldName, value ? 1 : 0, this.singleByte);
            return this;
        }
        throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
