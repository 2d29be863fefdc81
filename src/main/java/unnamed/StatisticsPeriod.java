package unnamed;

/**
 * The four statistics pages in tab order. value is the tab position that is stored under
 * "activeTab" and handed in the "tab" extra.
 */
public enum StatisticsPeriod {
    DAILY(0),
    WEEKLY(1),
    MONTHLY(2),
    YEARLY(3);

    public static final PeriodTypeLookup Companion = new PeriodTypeLookup();
    public final int value;

    StatisticsPeriod(int value) {
        this.value = value;
    }
}
