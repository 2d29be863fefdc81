package unnamed;

public final class ModelSerializerHolder {

    /**
     * Always returns the shared ModelSerializer.INSTANCE rather than a new serializer.
     */
    public final ValueSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
