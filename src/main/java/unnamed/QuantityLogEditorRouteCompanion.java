package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * QuantityLogEditorRoute's companion: hands out its generated serializer.
 */
public final class QuantityLogEditorRouteCompanion {
    public final KSerializer serializer() {
        return QuantityLogEditorRouteSerializer.INSTANCE;
    }
}
