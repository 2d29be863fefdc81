package unnamed;

/**
 * Adds nothing and passes configuration and module straight to JsonCodec.
 */
public final class SessionInitializerImpl extends JsonCodec {
    public SessionInitializerImpl(CodecConfiguration configuration, CodecModule module) {
        super(configuration, module);
    }
}
