package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * RouteEnvelope2's companion: hands out its generated serializer.
 */
public final class RouteEnvelope2Companion {
    public final KSerializer serializer() {
        return RouteEnvelopeSerializer.INSTANCE;
    }
}
