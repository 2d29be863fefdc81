/*
 * Three screens that can be targeted: a calendar day, task detail, goal detail.
 */
package unnamed;

public enum ScreenDestination {
    CalendarDay,
    TaskDetail,
    GoalDetail;
}
