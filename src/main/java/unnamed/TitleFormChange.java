package unnamed;

/**
 * A quantity-log editor change (FormChange) that Presenter.dispatch hands to the reducer:
 * Back was pressed with unsaved input; value is the fresh token that the discard confirmation carries.
 */
public final class TitleFormChange implements FormChange {
    public final String value;

    public TitleFormChange(String value) {
        this.value = value;
    }
}
