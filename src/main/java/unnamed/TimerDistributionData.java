package unnamed;

import java.util.List;

/**
 * What the timer-by-goal card shows: the ring chart's segments, the total seconds and the tree.
 */
public final class TimerDistributionData {
    public final List segments;
    public final int totalSeconds;
    public final TimerPlan tree;

    public TimerDistributionData(List segments, int totalSeconds, TimerPlan tree) {
        this.segments = segments;
        this.totalSeconds = totalSeconds;
        this.tree = tree;
    }
}
