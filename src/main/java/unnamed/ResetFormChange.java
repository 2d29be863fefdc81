package unnamed;

/**
 * A quantity-log editor change that resets nothing in the reducer; the state stays as it is.
 */
public final class ResetFormChange implements FormChange {
    public static final ResetFormChange INSTANCE = new ResetFormChange();

    private ResetFormChange() {
    }
}
