package unnamed;

public final class SerializerCompanion3 {
    public final KSerializer serializer() {
        return JsonPrimitiveSerializer2.instance;
    }
}
