package unnamed;

/**
 * Helpers the code calls: a non-null check and an object's identity in hex.
 */
public class NullCheckHelper {
    /** The shared instance the widget config saver is built with (MultiActionFunction 15). */
    public static final NullCheckHelper DEFAULT = new NullCheckHelper();

    public NullCheckHelper() {
    }

    /**
     * The constructor the serial kinds built on this type call (SeverityLevel through ReleaseHelper,
     * FixedSizeSpec, OpenGuide); their argument picks nothing here.
     */
    public NullCheckHelper(int kind) {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return value;
    }

    public static String identityHex(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
