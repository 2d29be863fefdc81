package unnamed;

public final class SerializerProvider {
    /**
     * Always returns the shared CompanionSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
