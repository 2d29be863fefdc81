package unnamed;

import java.util.LinkedHashMap;

/**
 * TimerDistributionByGoalCard's row cache: the rows built so far, by node id, and the expand
 * toggle listener that every new row is given.
 */
public final class TimerDistributionRowCache {
    public final SwitchedLambda listener;
    public final LinkedHashMap cache = new LinkedHashMap();

    public TimerDistributionRowCache(SwitchedLambda listener) {
        this.listener = listener;
    }
}
