/*
 * Returns the single shared MapSerializerProvider instance as its serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder6 {
    public final KSerializer serializer() {
        return MapSerializerProvider.INSTANCE;
    }
}
