package unnamed;

/** Tasks that were due the day before. */
public final class OverdueInsight implements DayInsight {
    public final int count;

    public OverdueInsight(int count) {
        this.count = count;
    }
}
