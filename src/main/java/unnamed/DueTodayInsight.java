package unnamed;

/** Tasks due on the day. */
public final class DueTodayInsight implements DayInsight {
    public final int count;

    public DueTodayInsight(int count) {
        this.count = count;
    }
}
