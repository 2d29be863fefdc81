/*
 * Hands out the shared ModelSerializer singleton as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder {

    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
