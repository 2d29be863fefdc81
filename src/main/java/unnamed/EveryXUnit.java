package unnamed;

public enum EveryXUnit {
    None(0),
    InDays(1),
    InWeeks(2);

    /**
     * The stored code: 0 upward in declaration order.
     */
    public final int value;

    EveryXUnit(int value) {
        this.value = value;
    }
}
