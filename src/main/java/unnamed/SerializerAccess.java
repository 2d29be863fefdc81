package unnamed;

public final class SerializerAccess {
    /**
     * Always returns the shared GeneratedSerializers.INSTANCE, not a new serializer.
     */
    public final u62 serializer() {
        return GeneratedSerializers.INSTANCE;
    }
}
