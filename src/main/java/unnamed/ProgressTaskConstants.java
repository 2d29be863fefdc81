/*
 * Holds one shared reference to the ProgressTasks DateAlarmRecord constant.
 */
package unnamed;

public abstract class ProgressTaskConstants {
   public static final DateAlarmRecord progressTasks = DateAlarmRecord.ProgressTasks;
}
