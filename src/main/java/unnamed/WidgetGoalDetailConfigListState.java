/*
 * List state for the widget goal configuration: the goal items, the selected goal id, and two
 * flags derived once in the constructor. isEmpty mirrors whether the list is empty, and
 * isSelectionValid tells whether the selection is absent or matches some item's goalId. equals and
 * hashCode use only the list and the id, since the flags follow from them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public final class WidgetGoalDetailConfigListState {
   /**
    * The list is held by reference, and the flags are not recomputed if it changes later.
    */
   public final ArrayList items;
   public final UUID selectedGoalId;
   public final boolean isEmpty;
   public final boolean isSelectionValid;

   public WidgetGoalDetailConfigListState(ArrayList items, UUID selectedGoalId) {
      this.items = items;
      this.selectedGoalId = selectedGoalId;
      boolean empty;
      if (items.isEmpty()) {
         empty = true;
      } else {
         empty = false;
      }

      this.isEmpty = empty;
      // No selection counts as valid; otherwise the selected goal must be among the items.
      boolean valid;
      if (selectedGoalId == null) {
         valid = true;
      } else {
         // An empty list with a selection gives false. Otherwise the items are scanned in order,
         // each cast to HabitItem, stopping at the first match. Example: items with goal ids A and
         // B and a selection of B give true, while a selection of C gives false.
         boolean itemsEmpty = items.isEmpty();
         valid = false;
         if (!itemsEmpty) {
            Iterator iterator = items.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  break;
               }

               if (ObjectEquality.equalsNullSafe(((HabitItem)iterator.next()).goalId, this.selectedGoalId)) {
                  valid = true;
                  break;
               }
            }
         }
      }

      this.isSelectionValid = valid;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof WidgetGoalDetailConfigListState) {
         WidgetGoalDetailConfigListState that = (WidgetGoalDetailConfigListState)other;
         if (this.items.equals(that.items) && ObjectEquality.equalsNullSafe(this.selectedGoalId, that.selectedGoalId)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int hash = this.items.hashCode() * 31;
      UUID goalId = this.selectedGoalId;
      int goalHash;
      if (goalId == null) {
         goalHash = 0;
      } else {
         goalHash = goalId.hashCode();
      }

      return hash + goalHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("WidgetGoalDetailConfigListState(items=");
      builder.append(this.items);
      builder.append(", selectedGoalId=");
      return HashCombiner.finishUuid(builder, this.selectedGoalId, ')');
   }
}
