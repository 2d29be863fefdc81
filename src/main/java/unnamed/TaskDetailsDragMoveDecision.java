/*
 * Result of a drag-move decision in the task details list: a target position plus the previous and
 * next item positions after the move, as the toString labels name them. equals checks the three
 * ints in order and stops at the first mismatch.
 */
package unnamed;

public final class TaskDetailsDragMoveDecision {
   public final int nextItemPosition;
   public final int prevItemPosition;
   public final int targetPosition;

   public TaskDetailsDragMoveDecision(int targetPosition, int prevItemPosition, int nextItemPosition) {
      this.targetPosition = targetPosition;
      this.prevItemPosition = prevItemPosition;
      this.nextItemPosition = nextItemPosition;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof TaskDetailsDragMoveDecision)) {
         return false;
      }

      TaskDetailsDragMoveDecision that = (TaskDetailsDragMoveDecision)other;
      if(this.targetPosition != that.targetPosition) {
         return false;
      }

      if(this.prevItemPosition != that.prevItemPosition) {
         return false;
      }

      return this.nextItemPosition == that.nextItemPosition;
   }

   @Override
   public final int hashCode() {
      // The target's hash is multiplied by 31 and passed, with the previous position and a
      // multiplier of 31, to HashCombiner.combine; the next position's hash is added last.
      int targetHash = Integer.hashCode(this.targetPosition) * 31;
      int combined = HashCombiner.combine(this.prevItemPosition, targetHash, 31);
      return Integer.hashCode(this.nextItemPosition) + combined;
   }

   @Override
   public final String toString() {
      // The labels prevItemPositionAfterMove and nextItemPositionAfterMove differ from the field
      // names.
      StringBuilder builder = (new StringBuilder("TaskDetailsDragMoveDecision(targetPosition=")).append(this.targetPosition).append(", prevItemPositionAfterMove=").append(this.prevItemPosition).append(", nextItemPositionAfterMove=");
      String text = HashCombiner.appendAndClose(builder, this.nextItemPosition, ')');
      return text;
   }
}
