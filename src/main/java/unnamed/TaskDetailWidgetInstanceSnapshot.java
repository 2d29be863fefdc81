/*
 * Snapshot of one app widget instance: its app widget id and the selected task, which may be null.
 * Snapshots compare and hash by both fields, and equals, hashCode and toString each accept a null
 * task id.
 */
package unnamed;

import java.util.UUID;

public final class TaskDetailWidgetInstanceSnapshot {
   public final int appWidgetId;
   public final UUID selectedTaskId;

   public TaskDetailWidgetInstanceSnapshot(int appWidgetId, UUID selectedTaskId) {
      this.appWidgetId = appWidgetId;
      this.selectedTaskId = selectedTaskId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         same: {
            if(other instanceof TaskDetailWidgetInstanceSnapshot) {
               TaskDetailWidgetInstanceSnapshot that = (TaskDetailWidgetInstanceSnapshot)other;
               if(this.appWidgetId == that.appWidgetId) {
                  boolean tasksEqual;
                  // equalsNullSafe makes two snapshots with no selected task equal when their
                  // widget ids match.
                  if(ObjectEquality.equalsNullSafe(this.selectedTaskId, that.selectedTaskId)) {
                     tasksEqual = true;
                  } else {
                     tasksEqual = false;
                  }

                  if(tasksEqual) {
                     break same;
                  }
               }
            }

            result = false;
            return result;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int idHash = Integer.hashCode(this.appWidgetId);
      UUID taskId = this.selectedTaskId;
      int taskHash;
      // A null task contributes 0, so widget 7 with no task hashes to 7 * 31 = 217.
      if(taskId == null) {
         taskHash = 0;
      } else {
         taskHash = taskId.hashCode();
      }

      return idHash * 31 + taskHash;
   }

   @Override
   public final String toString() {
      // The widget id is appended as a plain int, and the selected task id follows with its own
      // label.
      StringBuilder builder = new StringBuilder("TaskDetailWidgetInstanceSnapshot(appWidgetId=").append(this.appWidgetId).append(", selectedTaskId=");
      String text = HashCombiner.appendAndClose(builder, this.selectedTaskId, ')');
      return text;
   }
}
