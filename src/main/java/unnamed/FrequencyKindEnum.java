package unnamed;

public enum FrequencyKindEnum {
    None(0),
    Everyday(1),
    EveryWeek(2),
    EveryMonth(3);

    /**
     * The stored code: 0 upward in declaration order.
     */
    public final int value;

    FrequencyKindEnum(int value) {
        this.value = value;
    }
}
