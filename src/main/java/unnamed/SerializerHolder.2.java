package unnamed;

public final class SerializerHolder {

    /**
     * Always returns the shared ModelSerializer.INSTANCE rather than a new serializer.
     */
    public final ValueSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
