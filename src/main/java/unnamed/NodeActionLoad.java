package unnamed;

/**
 * Loads a new plan into the timer-by-goal card.
 */
public final class NodeActionLoad implements NodeAction {
    public final TimerPlan plan;

    public NodeActionLoad(TimerPlan plan) {
        this.plan = plan;
    }
}
