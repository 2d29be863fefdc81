package unnamed;

/** Nothing to say for the day, so no notification. */
public final class NoInsight implements DayInsight {
    public static final NoInsight INSTANCE = new NoInsight();
}
