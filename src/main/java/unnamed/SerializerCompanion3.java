package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion3 {
    public final KSerializer serializer() {
        return JsonPrimitiveSerializer2.instance;
    }
}
