package unnamed;

// Default entry configuration for string-key, message-value map fields.
public abstract class DefaultSerializerConfig {
    /**
     * Shared entry codec: string keys and message values, with ValueMessage2's default instance as
     * the default value.
     */
    public static final MapEntryCodec defaultConfig =
            new MapEntryCodec(
                    ld7.STRING, ld7.MESSAGE, ValueMessage2.getDefaultInstance());
}
