package unnamed;

/** A quantity-log editor change: the complete button asks for the draft to be saved. */
public final class SaveFormChange implements FormChange {
    public static final SaveFormChange INSTANCE = new SaveFormChange();

    private SaveFormChange() {
    }
}
