package unnamed;

/** The first task of the day with progress left, and how much is left. */
public final class ProgressInsight implements DayInsight {
    public final String taskName;
    public final int remaining;

    public ProgressInsight(String taskName, int remaining) {
        this.taskName = taskName;
        this.remaining = remaining;
    }
}
