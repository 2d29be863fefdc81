/*
 * Builds a flag source configuration once, when the class is initialized, and registers a string
 * setting on it. getServerToken reads that setting's current value on every call.
 */
package unnamed;

public abstract class ServerTokenHolder {
    public static final MultiRoleAdapter flagsConfig;
    public static final StringSetting serverTokenFlag;
    public static volatile String serverToken;

    static {
        FlagContext flagContext = FlagContext.DEFAULT;
        int size = RegistryConstants.SIZE;
        FlagParser flagParser = FlagParser.defaultParser;
        LazyKeyHolder lazyKeyHolder = new LazyKeyHolder(flagContext, true, flagParser);
        FlagSourceConfig sourceConfig = new FlagSourceConfig();
        sourceConfig.keyHolder = lazyKeyHolder;
        // The adapter and the setting are built on the same sourceConfig, so both use the same
        // lazy key holder.
        flagsConfig = new MultiRoleAdapter(25, sourceConfig);
        serverTokenFlag = new StringSetting("__phenotype_server_token", sourceConfig, "");
        serverToken = null;
    }

    public static String getServerToken() {
        return (String) serverTokenFlag.get();
    }
}
