/*
 * Returns the shared TimerLogEditorRouteSerializer instance as a deserialization strategy.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;

public final class SerializerCompanion5 {
    public final DeserializationStrategy serializer() {
        return TimerLogEditorRouteSerializer.INSTANCE;
    }
}
