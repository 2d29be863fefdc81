package unnamed;

import java.util.List;

/**
 * One goal_table row with its goal statuses, its tasks (each a TaskData) and its paused periods,
 * as GoalTaskRelationDao.loadGoals builds it.
 */
public final class GoalData {
    public final GoalEntity goal;
    public final List goalStatusList;
    public final List tasks;
    public final List pausedPeriods;

    public GoalData(GoalEntity goal, List goalStatusList, List tasks, List pausedPeriods) {
        this.goal = goal;
        this.goalStatusList = goalStatusList;
        this.tasks = tasks;
        this.pausedPeriods = pausedPeriods;
    }
}
