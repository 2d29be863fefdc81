/*
 * Creates one AdapterFunction at class initialization from the shared flags config with argument
 * 6, and all users share it.
 */
package unnamed;

public final class SharedFunctionHolder {
    public static final AdapterFunction sharedFunction;

    static {
        FlagsConfig flagsConfig = ServerTokenHolder.flagsConfig;
        sharedFunction = new AdapterFunction(flagsConfig, 6);
    }
}
