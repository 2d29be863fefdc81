package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * LegacyTimerRoute's companion: hands out its generated serializer.
 */
public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return LegacyTimerRouteSerializer.INSTANCE;
    }
}
