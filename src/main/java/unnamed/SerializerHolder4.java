package unnamed;

public final class SerializerHolder4 {
    /**
     * Reads the serializer from EditMode.publicationState on each call.
     */
    public final u62 serializer() {
        return (u62) EditMode.publicationState.getValue();
    }
}
