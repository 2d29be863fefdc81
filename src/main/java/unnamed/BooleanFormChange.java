package unnamed;

/**
 * A quantity-log editor change (FormChange) that Presenter.dispatch hands to the reducer:
 * The income (positive) switch was set to value.
 */
public final class BooleanFormChange implements FormChange {
    public final boolean value;

    public BooleanFormChange(boolean value) {
        this.value = value;
    }
}
