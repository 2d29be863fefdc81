/*
 * Single-instance serializer for Color: it writes the color's int field a, and reads by wrapping
 * the decoded int in a new Color. Its descriptor is a primitive one named "Color".
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import com.vanniktech.ui.Color;

public final class ColorTypeAdapter implements KSerializer {
    public static final ColorTypeAdapter INSTANCE = new ColorTypeAdapter();

    @Override
    public final Object a(tk0 decoder) {
        int value = decoder.n();
        IntegerRange integerRange = ColorConstants.range;
        return new Color(value);
    }

    @Override
    public final f14 c() {
        return MiscUtils.createPrimitiveDescriptor("Color");
    }

    @Override
    public final void d(oj4 encoder, Object obj) {
        encoder.k(((Color) obj).a);
    }
}
