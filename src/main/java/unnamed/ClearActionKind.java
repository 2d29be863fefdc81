package unnamed;

/**
 * What the task-details sheet's clear action undoes on the day (TaskActionClickListener's second branch switches on
 * the ordinal: 0 nothing, 1 UndoSkipAtDate, 2 and 4 ClearAtDate, 3 ClearQuantityLogsAtDate).
 */
public enum ClearActionKind {
    NONE,
    CANCEL_SKIP_LOOP_AT_DATE,
    CLEAR_CUSTOM_FREQUENCY_CHECK_INS_AT_DATE,
    CLEAR_QUANTITY_LOGS_AT_DATE,
    CANCEL_DONE_LOOP_AT_DATE
}
