package unnamed;

import kotlin.Triple;

/**
 * A date picker quick button that moves the picker by (years, months, days) from its selected date
 * (DateTimePickerAction 0).
 */
public final class DateRangeOffsetState extends NamedEntity {
    public final Triple<Integer, Integer, Integer> offset;

    public DateRangeOffsetState(String name, Triple<Integer, Integer, Integer> offset) {
        super(name);
        this.offset = offset;
    }
}
