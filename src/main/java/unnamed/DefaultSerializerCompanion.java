/*
 * Returns the single shared DefaultSerializer instance whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DefaultSerializerCompanion {
    public final KSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
