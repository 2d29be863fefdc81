package unnamed;

import kotlin.ranges.IntRange;

/**
 * The daily notification planner's rules (CalendarEventsLoader): the day offsets it plans for,
 * today and the six days after, and which task summaries it plans for (neither done nor quit).
 */
public final class DailySummaryRules {
    public static final IntRange dayOffsets = new IntRange(0, 6);

    private DailySummaryRules() {
    }

    public static boolean isSchedulable(TaskSummary summary) {
        return !summary.done && !summary.quit;
    }
}
