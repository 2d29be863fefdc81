package unnamed;

/**
 * An action that StatisticsPeriodViewModel hands to TimeoutUtilsKt.reduce. Implemented by
 * RestoreSnapshot, SelectPreviousAction and SelectTodayAction.
 */
public interface StatisticsPeriodAction {
}
