package unnamed;

import kotlinx.serialization.KSerializer;

public final class RouteTypeCompanion {
    /**
     * Reads the serializer from RouteType.serializerState on each call.
     */
    public final KSerializer serializer() {
        return (KSerializer) RouteType.serializerState.getValue();
    }
}
