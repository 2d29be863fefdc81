package unnamed;

public final class SerializerHolder {

    /**
     * Always returns the shared ProSubscriptionRouteSerializer instance.
     */
    public final u62 serializer() {
        return ProSubscriptionRouteSerializer.INSTANCE;
    }
}
