/*
 * Value key for a goal node made of its id, an optional parent id and a level. Equality and
 * hashing use all three, so the same goal at two levels or under two parents gives two distinct
 * keys.
 */
package unnamed;

import java.util.UUID;

public final class TimerGoalIdentity {
   public final UUID goalId;
   public final UUID parentId;
   public final int level;

   public TimerGoalIdentity(UUID goalId, UUID parentId, int level) {
      // A null goalId throws NullPointerException here; parentId may be null.
      goalId.getClass();
      this.goalId = goalId;
      this.parentId = parentId;
      this.level = level;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof TimerGoalIdentity)) {
         return false;
      }
      TimerGoalIdentity other = (TimerGoalIdentity) o;
      if (!ObjectEquality.areEqual(goalId, other.goalId)) {
         return false;
      }
      if (!ObjectEquality.areEqual(parentId, other.parentId)) {
         return false;
      }
      return level == other.level;
   }

   @Override
   public final int hashCode() {
      int result = this.goalId.hashCode() * 31;
      UUID parentId = this.parentId;
      int withParent = (result + (parentId == null ? 0 : parentId.hashCode())) * 31;
      return Integer.hashCode(this.level) + withParent;
   }

   @Override
   public final String toString() {
      // The printed name is TimerByGoalNodeIdentity and goalId is labelled id, so the text differs
      // from the field names.
      return CommonUtils.appendAndClose(new StringBuilder("TimerByGoalNodeIdentity(id=").append(this.goalId).append(", parentId=").append(this.parentId)
            .append(", level="), this.level, ')');
   }
}
