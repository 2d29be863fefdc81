package unnamed;

/** Why a sync read waits (BudgetRefreshJob, SyncCoordinator, the sync status dialog). */
public enum WaitReason {
    MaintenanceBudget,
    ReadBudget,
    Capacity,
    ReadBackoff
}
