/*
 * Lists the states a plan can be in: no plan, skipped, completed, to be completed or partially
 * completed.
 */
package unnamed;

public enum PlanStatus
{
    NoPlan,
    Skipped,
    Completed,
    ToBeCompleted,
    PartiallyCompleted
}
