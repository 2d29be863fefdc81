package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared GeneratedSerializers instance as a KSerializer.
 */
public final class SerializerAccess {
    public final KSerializer serializer() {
        return GeneratedSerializers.INSTANCE;
    }
}
