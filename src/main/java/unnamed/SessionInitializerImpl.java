/*
 * Adds no behavior; it passes the configuration and module straight to JsonCodec.
 */
package unnamed;

public final class SessionInitializerImpl extends JsonCodec {
    public SessionInitializerImpl(JsonCodecTypes.JsonConfig configuration, JsonCodecTypes.AppUtils3 module) {
        super(configuration, module);
    }
}
