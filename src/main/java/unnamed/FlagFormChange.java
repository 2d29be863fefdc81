package unnamed;

/**
 * A quantity-log editor change (FormChange) that Presenter.dispatch hands to the reducer:
 * The date picker was expanded (true) or collapsed.
 */
public final class FlagFormChange implements FormChange {
    public final boolean value;

    public FlagFormChange(boolean value) {
        this.value = value;
    }
}
