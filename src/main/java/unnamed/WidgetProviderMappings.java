package unnamed;

/**
 * Switch map over DateAlarmRecord for the widget kinds that have a config screen (RetryBlock 6):
 * 1 check-in tasks, 2 progress tasks, 3 task timer; every other kind maps to 0.
 */
public final class WidgetProviderMappings {
    public static final int[] ordinalMap;

    static {
        int[] map = new int[DateAlarmRecord.values().length];
        map[DateAlarmRecord.CheckInTasks.ordinal()] = 1;
        map[DateAlarmRecord.ProgressTasks.ordinal()] = 2;
        map[DateAlarmRecord.TaskTimer.ordinal()] = 3;
        ordinalMap = map;
    }
}
