package unnamed;

import java.util.UUID;

/**
 * The envelope an external entry goes on with; meta is set only when it is the fallback.
 */
public final class RouteResolution {
    public final RouteEnvelope2 ref;
    public final FallbackMeta meta;

    public RouteResolution(RouteEnvelope2 ref, FallbackMeta meta) {
        this.ref = ref;
        this.meta = meta;
    }

    /**
     * An external route that fails its checks goes on to home, from the same source, with what
     * went wrong kept for the log.
     */
    public static RouteResolution fallback(ExternalRoute target, RouteEnvelope2 ref, String requestId, RouteErrorKind kind) {
        FallbackMeta meta = ref != null
                ? new FallbackMeta(ref.routeId, ref.schemaVersion, kind)
                : new FallbackMeta(requestId, null, kind);
        return new RouteResolution(NavRoutes.mainRoute.buildEnvelope(new MainRouteArgs(), target.source, UUID.randomUUID().toString()), meta);
    }
}
