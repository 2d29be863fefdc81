package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * TimerRouteV1's companion: hands out its generated serializer.
 */
public final class TimerRouteV1Companion {
    public final KSerializer serializer() {
        return TimerRouteSerializer.INSTANCE;
    }
}
