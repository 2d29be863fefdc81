package unnamed;

import java.time.LocalDate;

/**
 * A date picker quick button that moves the picker to one fixed date (DateTimePickerAction 0).
 */
public final class SingleDateState extends NamedEntity {
    public final LocalDate date;

    public SingleDateState(String name, LocalDate date) {
        super(name);
        this.date = date;
    }
}
