/*
 * Holds the default source, set to CheckInTasks when the class loads.
 */
package unnamed;

public abstract class TaskSourceDefaults {
   public static final DateAlarmRecord DEFAULT_SOURCE;

   static {
      DEFAULT_SOURCE = DateAlarmRecord.CheckInTasks;
   }
}
