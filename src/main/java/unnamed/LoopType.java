package unnamed;

public enum LoopType {
    None(0),
    Everyday(1),
    WorkDays(2),
    Weekends(3),
    WeekdayOptions(4),
    MonthDay(5),
    EveryX(6),
    Ebbinghaus(7),
    CustomFrequency(8),
    MonthDays(9);

    /**
     * The stored code: 0 upward in declaration order.
     */
    public final int value;

    LoopType(int value) {
        this.value = value;
    }
}
