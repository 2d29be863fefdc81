/*
 * Returns the shared HolderSerializer instance as the serializer for its type, the same object on
 * every call.
 */
package unnamed;

public final class SerializerHolder5 {
    public final SerialCodec serializer() {
        return HolderSerializer.INSTANCE;
    }
}
