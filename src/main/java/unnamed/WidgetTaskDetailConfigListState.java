/*
 * UI state for the task-detail widget's config list: goal groups of task items plus the selected
 * task id. The constructor computes two flags once: whether there are no groups, and whether the
 * selected id appears among the groups' tasks. equals and hashCode use only groups and
 * selectedTaskId, since both flags follow from them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

public final class WidgetTaskDetailConfigListState {
   public final ArrayList groups;
   public final UUID selectedTaskId;
   public final boolean groupsEmpty;
   public final boolean selectedTaskInGroups;

   public WidgetTaskDetailConfigListState(ArrayList groups, UUID selectedTaskId) {
      this.groups = groups;
      this.selectedTaskId = selectedTaskId;
      // Both flags are computed only here, so later changes to the groups list do not update them.
      this.groupsEmpty = groups.isEmpty();
      // the selected task must be in one of the groups; no selection is none
      boolean found = false;
      int size = groups.size();
      // E.g. groups with tasks [a, b] and [c] and selection c: a, b, then c are checked, and found
      // becomes true. An empty groups list leaves found false and groupsEmpty true.
      for (int i = 0; !found && i < size; i++) {
         ArrayList tasks = ((WidgetTaskDetailConfigGoalItem) groups.get(i)).tasks;
         int taskCount = tasks.size();
         // Both loops stop at the first match.
         for (int j = 0; !found && j < taskCount; j++) {
            if (ObjectEquality.equalsNullSafe(((WidgetTaskDetailConfigTaskItem) tasks.get(j)).taskId, selectedTaskId)) {
               found = true;
            }
         }
      }

      this.selectedTaskInGroups = found;
   }

   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof WidgetTaskDetailConfigListState) {
            WidgetTaskDetailConfigListState other = (WidgetTaskDetailConfigListState)obj;
            if (this.groups.equals(other.groups) && ObjectEquality.equalsNullSafe(this.selectedTaskId, other.selectedTaskId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      int groupsHash = this.groups.hashCode();
      UUID taskId = this.selectedTaskId;
      int taskHash;
      if (taskId == null) {
         taskHash = 0;
      } else {
         taskHash = taskId.hashCode();
      }

      // 31 times the groups hash plus the id hash, where a null selected id counts as 0.
      return taskHash + groupsHash * 31;
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder("WidgetTaskDetailConfigListState(groups=");
      sb.append(this.groups);
      sb.append(", selectedTaskId=");
      return HashCombiner.appendAndClose(sb, this.selectedTaskId, ')');
   }
}
