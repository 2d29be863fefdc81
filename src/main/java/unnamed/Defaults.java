package unnamed;

/**
 * DEFAULT_VALUE is always 0.
 */
public abstract class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure ProtoDefaults is initialised.
        int ignored = ProtoDefaults.DEFAULT;
    }
}
