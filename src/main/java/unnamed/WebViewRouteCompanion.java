/*
 * Gives out the one shared WebViewRouteSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WebViewRouteCompanion {
    public final KSerializer serializer() {
        return WebViewRouteSerializer.INSTANCE;
    }
}
