package unnamed;

public final class SerializerCompanion {
    /**
     * Always returns the same shared DefaultSerializer instance.
     */
    public final u62 serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
