package unnamed;

/**
 * Why the quantity-log editor's reducer left its state unchanged (FormStateResult.status).
 */
public enum FormStatus {
    NotReady,
    Completed,
    SaveInProgress,
    StaleCorrelation
}
