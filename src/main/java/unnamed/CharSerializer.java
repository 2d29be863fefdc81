/*
 * Serializes a boxed Character as a primitive value: d unboxes the value before handing it to the
 * encoder, a returns the decoder's result unchanged, and c exposes the shared kotlin.Char
 * descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CharSerializer implements KSerializer {
    @Override
    public final f14 c() {
        return DESCRIPTOR;
    }

    @Override
    public final Object a(tk0 decoder) {
        return decoder.f();
    }

    @Override
    public final void d(oj4 encoder, Object value) {
        encoder.e(((Character) value).charValue());
    }

    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", FixedSizeSpec.PRESET_J);
}
