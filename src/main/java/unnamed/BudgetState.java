package unnamed;

/**
 * A row of sync_read_budget_table: one user's read budget, ordinary and maintenance, with the time
 * each was observed and when the last ordinary read completed (null when none has).
 */
public final class BudgetState {
    public final String userId;
    public final int usedUnits;
    public final long remainingWindowMillis;
    public final long observedAtMillis;
    public final int maintenanceUsedUnits;
    public final long maintenanceRemainingMillis;
    public final long maintenanceObservedAtMillis;
    public final Long lastOrdinaryCompletedAtMillis;

    public BudgetState(String userId, int usedUnits, long remainingWindowMillis, long observedAtMillis, int maintenanceUsedUnits, long maintenanceRemainingMillis, long maintenanceObservedAtMillis, Long lastOrdinaryCompletedAtMillis) {
        this.userId = userId;
        this.usedUnits = usedUnits;
        this.remainingWindowMillis = remainingWindowMillis;
        this.observedAtMillis = observedAtMillis;
        this.maintenanceUsedUnits = maintenanceUsedUnits;
        this.maintenanceRemainingMillis = maintenanceRemainingMillis;
        this.maintenanceObservedAtMillis = maintenanceObservedAtMillis;
        this.lastOrdinaryCompletedAtMillis = lastOrdinaryCompletedAtMillis;
    }
}
