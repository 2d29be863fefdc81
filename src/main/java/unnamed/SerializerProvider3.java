package unnamed;

import kotlinx.serialization.DeserializationStrategy;

public final class SerializerProvider3 {
    /**
     * Always returns the one shared Color serializer (the served library's).
     */
    public final DeserializationStrategy serializer() {
        return com.vanniktech.ui.ColorSerializer.INSTANCE;
    }
}
