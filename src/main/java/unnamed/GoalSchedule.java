package unnamed;

/**
 * How a goal orders its tasks, as the domain model holds it. Each instance stands for one stored
 * goal_table.taskSortType code (see AppUtils4.toGoal and toRepeatType); ParameterizedSortType
 * keeps a code that none of the others has.
 */
public abstract class GoalSchedule {
}
