/*
 * Exposes an initial index of zero; loading it also initializes ProtoDefaults.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
        int defaultValue = ProtoDefaults.DEFAULT;
    }
}
