package unnamed;

public final class SerializerProvider {
    /**
     * Always returns the shared SignInRouteSerializer instance, never a new one.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return SignInRouteSerializer.INSTANCE;
    }
}
