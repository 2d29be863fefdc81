/*
 * Exposes DateAlarmRecord.GoalDetail as the default goal detail constant.
 */
package unnamed;

public abstract class GoalDetailDefaults {
    public static final DateAlarmRecord DEFAULT_GOAL_DETAIL = DateAlarmRecord.GoalDetail;
}
