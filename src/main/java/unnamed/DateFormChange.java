package unnamed;

import java.time.LocalDate;

/**
 * A quantity-log editor change (FormChange) that Presenter.dispatch hands to the reducer:
 * The picked log date.
 */
public final class DateFormChange implements FormChange {
    public final LocalDate value;

    public DateFormChange(LocalDate value) {
        this.value = value;
    }
}
