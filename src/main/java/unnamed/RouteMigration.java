package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

/**
 * Moves a route's payload one schema version up (RouteSpec.resolveEnvelope): decoded with
 * fromSerializer, changed by transform and encoded again with toSerializer.
 */
public final class RouteMigration {
    public final KSerializer fromSerializer;
    public final KSerializer toSerializer;
    public final Function1 transform;

    public RouteMigration(KSerializer fromSerializer, KSerializer toSerializer, Function1 transform) {
        this.fromSerializer = fromSerializer;
        this.toSerializer = toSerializer;
        this.transform = transform;
    }
}
