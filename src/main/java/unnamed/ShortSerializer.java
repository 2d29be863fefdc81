package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShortSerializer implements KSerializer {

    public static final ShortSerializer INSTANCE = new ShortSerializer();

    public static final z93 DESCRIPTOR;

    static {
        DESCRIPTOR = new z93("kotlin.Short", y93.o);
    }

    @Override
    public final Object a(tk0 decoder) {
        return decoder.v();
    }

    @Override
    public final f14 c() {
        return DESCRIPTOR;
    }

    @Override
    public final void d(oj4 encoder, Object value) {
        // Accepts any Number. shortValue() narrows wider values instead of rejecting them.
        encoder.s(((Number) value).shortValue());
    }
}
