package unnamed;

import kotlinx.serialization.DeserializationStrategy;

public final class SerializerProvider3 {
    /**
     * Always returns the one shared ColorTypeAdapter instance.
     */
    public final DeserializationStrategy serializer() {
        return ColorTypeAdapter.INSTANCE;
    }
}
