/*
 * Hands out the shared JsonPrimitiveSerializer2 instance as its serializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class JsonNodeCompanion {
    public final KSerializer serializer() {
        return JsonPrimitiveSerializer2.instance;
    }
}
