package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * LegacyTimerRoute's companion: hands out its generated serializer.
 */
public final class LegacyTimerRouteCompanion {
    public final KSerializer serializer() {
        return LegacyTimerRouteSerializer.INSTANCE;
    }
}
