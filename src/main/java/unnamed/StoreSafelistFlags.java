/*
 * Creates two flags from FlagsConfig.flagsConfig during class initialization, each under the key
 * shown and with the value true.
 */
package unnamed;

public final class StoreSafelistFlags {
    public static final FlagValue storeNullSafelist;
    public static final FlagValue storeSafelist;

    static {
        FlagFactory factory = FlagsConfig.flagsConfig;
        storeNullSafelist = factory.createFlag("measurement.service.store_null_safelist", true);
        storeSafelist = factory.createFlag("measurement.service.store_safelist", true);
    }
}
