package unnamed;

/** A day further ahead with nothing due: a look-ahead reminder. */
public final class LookAheadInsight implements DayInsight {
    public static final LookAheadInsight INSTANCE = new LookAheadInsight();
}
