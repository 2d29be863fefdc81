/*
 * Exposes the singleton ProSubscriptionRouteSerializer.INSTANCE through a serializer() accessor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    public final KSerializer serializer() {
        return ProSubscriptionRouteSerializer.INSTANCE;
    }
}
