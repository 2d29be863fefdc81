/*
 * An immutable bundle of fifteen flags and values, each set once in the constructor and read
 * directly as public final fields.
 */
package unnamed;

/**
 * What the task editor shows for its current draft, derived by ComponentHolder.buildTaskUiState
 * and held by ReadyState2.display; CreateEditTaskStateCollector renders it.
 */
public final class TaskUiState {
    public final boolean primaryActionsVisible;
    public final boolean goalHasDateRange;
    public final boolean dateSectionExpanded;
    public final boolean repeatVisible;
    public final boolean timeSectionExpanded;
    public final boolean switchVisible;
    public final boolean quantityVisible;
    /**
     * The reference fields are not null-checked, so planViewMode, loopAction and loopSummary hold
     * whatever the caller passed, null included.
     */
    public final PlanViewMode planViewMode;
    public final ViewMode loopAction;
    public final boolean resetCycleNone;
    public final boolean resetCycleNone2;
    public final LoopSummary loopSummary;
    /**
     * Boxed, so it may be null; a reader must check before unboxing it to a double.
     */
    public final Double progressTarget;
    public final boolean backAllowed;
    public final boolean freePlan;

    /**
     * Arguments are taken in field declaration order; with eleven booleans among them, a swapped
     * pair of flags still compiles, so each caller must match the positions exactly.
     */
    public TaskUiState(boolean primaryActionsVisible, boolean goalHasDateRange, boolean dateSectionExpanded, boolean repeatVisible, boolean timeSectionExpanded, boolean switchVisible, boolean quantityVisible, PlanViewMode planViewMode, ViewMode loopAction, boolean resetCycleNone, boolean resetCycleNone2, LoopSummary loopSummary, Double progressTarget, boolean backAllowed, boolean freePlan) {
        this.primaryActionsVisible = primaryActionsVisible;
        this.goalHasDateRange = goalHasDateRange;
        this.dateSectionExpanded = dateSectionExpanded;
        this.repeatVisible = repeatVisible;
        this.timeSectionExpanded = timeSectionExpanded;
        this.switchVisible = switchVisible;
        this.quantityVisible = quantityVisible;
        this.planViewMode = planViewMode;
        this.loopAction = loopAction;
        this.resetCycleNone = resetCycleNone;
        this.resetCycleNone2 = resetCycleNone2;
        this.loopSummary = loopSummary;
        this.progressTarget = progressTarget;
        this.backAllowed = backAllowed;
        // All fields are final and set here only, so a changed draft needs a new TaskUiState
        // rather than an update to this one.
        this.freePlan = freePlan;
    }
}
