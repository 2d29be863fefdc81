package unnamed;

/**
 * No widget owner stored in the epoch store; see OwnerPresent.
 */
public final class OwnerAbsent {
    public static final OwnerAbsent INSTANCE = new OwnerAbsent();

    private OwnerAbsent() {
    }
}
