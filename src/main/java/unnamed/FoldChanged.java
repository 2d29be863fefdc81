/*
 * Move event saying that the task with the given UUID was folded or unfolded; equality and hashing
 * use the task id and the folded flag.
 */
package unnamed;

import java.util.UUID;

public final class FoldChanged implements MoveEvent {
   public final boolean folded;
   public final UUID taskId;

   public FoldChanged(UUID taskId, boolean folded) {
      this.taskId = taskId;
      this.folded = folded;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         same: {
            if(other instanceof FoldChanged) {
               FoldChanged that = (FoldChanged)other;
               // taskId must be non-null, because equals is called on it directly.
               if(this.taskId.equals(that.taskId) && this.folded == that.folded) {
                  break same;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      int taskHash = this.taskId.hashCode();
      int foldedHash = Boolean.hashCode(this.folded);
      // For example, the hash is taskId.hashCode() * 31 + 1231 when folded is true and + 1237 when
      // it is false, which are the values Boolean.hashCode returns.
      return taskHash * 31 + foldedHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FoldChanged(taskId=").append(this.taskId).append(", folded=");
      String text = HashCombiner.appendAndClose(builder, this.folded, ')');
      return text;
   }
}
