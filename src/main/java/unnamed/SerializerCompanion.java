package unnamed;

public final class SerializerCompanion {
    /**
     * Returns the same shared serializer instance on every call.
     */
    public final u62 serializer() {
        return TimerDataRouteSerializer.instance;
    }

}
