/*
 * Timer screen command to pause one task, with an optional requested user id. Two commands are
 * equal when both the task ids and the user ids match.
 */
package unnamed;

import java.util.UUID;

public final class PauseTaskCommand implements TimerScreenCommand {
   public final UUID taskId;
   public final String requestedUserId;

   /**
    * Note the order: the user id comes first and the task id second. Only the task id is required
    * to be non-null.
    */
   public PauseTaskCommand(String requestedUserId, UUID taskId) {
      taskId.getClass();
      this.taskId = taskId;
      this.requestedUserId = requestedUserId;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof PauseTaskCommand)) {
         return false;
      } else {
         PauseTaskCommand other = (PauseTaskCommand)obj;
         if (!ObjectEquality.equalsNullSafe(this.taskId, other.taskId)) {
            return false;
         } else {
            return ObjectEquality.equalsNullSafe(this.requestedUserId, other.requestedUserId);
         }
      }
   }

   public final int hashCode() {
      int taskHash = this.taskId.hashCode();
      String userId = this.requestedUserId;
      int userHash;
      if (userId == null) {
         userHash = 0;
      } else {
         userHash = userId.hashCode();
      }

      // 31 times the task hash plus the user hash, where a null user id counts as 0; e.g. a task
      // hash of 2 with no user id gives 62.
      return userHash + taskHash * 31;
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder("Pause(taskId=");
      sb.append(this.taskId);
      sb.append(", requestedUserId=");
      return StringBuilders.appendAndClose(sb, this.requestedUserId, ')');
   }
}
