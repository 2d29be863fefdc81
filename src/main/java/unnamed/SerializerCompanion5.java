package unnamed;

public final class SerializerCompanion5 {
    /**
     * Always returns the same serializer instance.
     */
    public final DeserializationStrategy serializer() {
        return TimerLogEditorRouteSerializer.INSTANCE;
    }
}
