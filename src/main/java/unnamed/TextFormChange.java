package unnamed;

/**
 * A quantity-log editor change (FormChange) that Presenter.dispatch hands to the reducer:
 * The typed amount text.
 */
public final class TextFormChange implements FormChange {
    public final String value;

    public TextFormChange(String value) {
        this.value = value;
    }
}
