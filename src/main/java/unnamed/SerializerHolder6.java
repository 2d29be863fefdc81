package unnamed;

public final class SerializerHolder6 {
    public final u62 serializer() {
        return MapSerializerProvider.INSTANCE;
    }
}
