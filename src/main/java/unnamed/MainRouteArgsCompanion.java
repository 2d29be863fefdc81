package unnamed;

import kotlinx.serialization.KSerializer;

/** MainRouteArgs' companion: its serializer, the main route's argument serializer (NavRoutes). */
public final class MainRouteArgsCompanion {
    /**
     * Returns the same shared serializer instance on every call.
     */
    public final KSerializer serializer() {
        return MainRouteArgsSerializer.INSTANCE;
    }
}
