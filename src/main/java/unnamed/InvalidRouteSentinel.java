package unnamed;

/**
 * What ChangeDoneDateDialog's route parsing gives when its arguments are missing or malformed.
 */
public final class InvalidRouteSentinel {
    public static final InvalidRouteSentinel INSTANCE = new InvalidRouteSentinel();
}
