package unnamed;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function3;

/**
 * GoalDetailsActivity.observeGoal's combine step over (goals, task changes): the observed goal's
 * details when the goals hold it (SelectEvent), else ClearEvent (the goal is gone). It never
 * suspends. The second and third values are the decompiled lambda's continuation and kind.
 */
public final class GoalDetailsCombiner implements Function3 {
    public final UUID goalId;

    public GoalDetailsCombiner(UUID goalId, Object continuation, int kind) {
        this.goalId = goalId;
    }

    @Override
    public final Object invoke(Object goals, Object tasks, Object continuation) {
        for (Object item : (List) goals) {
            GoalDetail detail = (GoalDetail) item;
            if (detail.goal.getId().equals(this.goalId)) {
                return new SelectEvent(detail);
            }
        }
        return ClearEvent.INSTANCE;
    }
}
