/*
 * Immutable value describing an item being dragged: its id, its facts, an allowed range of levels
 * and how far its indent has shifted. computeTargetIndex derives a target from the level and the
 * shift. copy$default makes a changed copy in which id and item always carry over.
 */
package unnamed;

import java.util.UUID;

public final class MovingViewInfo {
   public final UUID itemId;
   public final TaskDetailsDragItemFacts movingItem;
   public final IntegerRange levelRange;
   public final int indentLevelDelta;

   public MovingViewInfo(UUID itemId, TaskDetailsDragItemFacts movingItem, IntegerRange levelRange, int indentLevelDelta) {
      super();
      itemId.getClass();
      this.itemId = itemId;
      this.movingItem = movingItem;
      this.levelRange = levelRange;
      this.indentLevelDelta = indentLevelDelta;
   }

   // Bits 4 and 8 of the mask keep the current level range and indent delta.
   public static MovingViewInfo copy$default(MovingViewInfo movingViewInfo, IntegerRange levelRange, int indentLevelDelta, int mask) {
      // Only levelRange and indentLevelDelta can change in a copy. For example, mask 8 with a new
      // range takes that range but keeps the old delta, and mask 12 keeps both old values.
      UUID itemId = movingViewInfo.itemId;
      TaskDetailsDragItemFacts movingItem = movingViewInfo.movingItem;
      if ((mask & 4) != 0) {
         levelRange = movingViewInfo.levelRange;
      }

      if ((mask & 8) != 0) {
         indentLevelDelta = movingViewInfo.indentLevelDelta;
      }

      movingViewInfo.getClass();
      itemId.getClass();
      return new MovingViewInfo(itemId, movingItem, levelRange, indentLevelDelta);
   }

   public final int computeTargetIndex() {
      // Adds the indent shift to the item's level and passes the sum with levelRange to
      // coerceInRange. For example, level 2 with delta -1 passes 1.
      return TaskDecoderBase.coerceInRange(this.movingItem.level + this.indentLevelDelta, this.levelRange);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof MovingViewInfo) {
            MovingViewInfo other = (MovingViewInfo)o;
            // itemId is compared null-safely; movingItem and levelRange are called directly, so
            // they must be non-null.
            if (ObjectEquality.equalsNullSafe(this.itemId, other.itemId) && this.movingItem.equals(other.movingItem) && this.levelRange.equals(other.levelRange) && this.indentLevelDelta == other.indentLevelDelta) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Multiplier-31 fold over itemId, movingItem and levelRange, with indentLevelDelta's hash
      // added last.
      return Integer.hashCode(this.indentLevelDelta) + (this.levelRange.hashCode() + (this.movingItem.hashCode() + this.itemId.hashCode() * 31) * 31) * 31;
   }

   @Override
   public final String toString() {
      return HashCombiner.appendAndClose(new StringBuilder("MovingViewInfo(itemId=").append(this.itemId).append(", movingItem=").append(this.movingItem)
            .append(", levelRange=").append(this.levelRange).append(", indentLevelDelta="), this.indentLevelDelta, ')');
   }
}
