/*
 * Immutable record of one task-tree row on a calendar week day: the tree, its depth level, two
 * tree-shape flags, the tree's logged seconds, its goal, status and date. The constructor stores
 * every argument as given. equals, hashCode and toString all walk the same eight fields in
 * declaration order, so two nodes that compare equal also produce the same hash.
 */
package unnamed;

import com.fenlania.relax.domain.model.Goal;

import java.time.LocalDate;

public final class CalendarWeekDayTaskTreeDataNode {
   public final DetailTaskTree detailTaskTree;
   public final int level;
   public final boolean hasDescendantTask;
   public final boolean isLastNodeOfTheTree;
   public final int taskTreeTotalLoggedTimeInSeconds;
   public final Goal goal;
   public final TaskStatus status;
   public final LocalDate localDate;

   public CalendarWeekDayTaskTreeDataNode(DetailTaskTree detailTaskTree, int level, boolean hasDescendantTask, boolean isLastNodeOfTheTree, int taskTreeTotalLoggedTimeInSeconds, Goal goal, TaskStatus status, LocalDate localDate) {
      // getClass() throws NullPointerException for a null tree, so no node is built without one;
      // the other seven arguments are stored unchecked.
      detailTaskTree.getClass();
      this.detailTaskTree = detailTaskTree;
      this.level = level;
      this.hasDescendantTask = hasDescendantTask;
      this.isLastNodeOfTheTree = isLastNodeOfTheTree;
      this.taskTreeTotalLoggedTimeInSeconds = taskTreeTotalLoggedTimeInSeconds;
      this.goal = goal;
      this.status = status;
      this.localDate = localDate;
   }

   /** The row's task tree (the statistics days take it; ScheduleSupport.buildMonthlyCalendar). */
   public final DetailTaskTree getTask() {
      return this.detailTaskTree;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CalendarWeekDayTaskTreeDataNode)) {
         return false;
      } else {
         CalendarWeekDayTaskTreeDataNode that = (CalendarWeekDayTaskTreeDataNode)other;
         // Every field must match: the tree is compared null-safely, status by reference identity,
         // and the goal and date through their own equals.
         if (ObjectEquality.equalsNullSafe(this.detailTaskTree, that.detailTaskTree) && this.level == that.level && this.hasDescendantTask == that.hasDescendantTask && this.isLastNodeOfTheTree == that.isLastNodeOfTheTree && this.taskTreeTotalLoggedTimeInSeconds == that.taskTreeTotalLoggedTimeInSeconds && this.goal.equals(that.goal) && this.status == that.status && this.localDate.equals(that.localDate)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash chain uses multiplier 31. The tree's hash times 31 seeds it, then level, the two
      // flags, the logged seconds, goal, status and date are folded in one after another, so
      // reordering these steps changes every hash value.
      int hash = this.detailTaskTree.hashCode() * 31;
      int flagsHash = HashCombiner.combineBoolean(HashCombiner.combineBoolean(ErrorReporter.combineInt(this.level, hash, 31), 31, this.hasDescendantTask), 31, this.isLastNodeOfTheTree);
      int timeHash = ErrorReporter.combineInt(this.taskTreeTotalLoggedTimeInSeconds, flagsHash, 31);
      int goalHash = (this.goal.hashCode() + timeHash) * 31;
      int statusHash = (this.status.hashCode() + goalHash) * 31;
      return this.localDate.hashCode() + statusHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CalendarWeekDayTaskTreeDataNode(detailTaskTree=");
      builder.append(this.detailTaskTree);
      builder.append(", level=");
      builder.append(this.level);
      builder.append(", hasDescendantTask=");
      builder.append(this.hasDescendantTask);
      builder.append(", isLastNodeOfTheTree=");
      builder.append(this.isLastNodeOfTheTree);
      builder.append(", taskTreeTotalLoggedTimeInSeconds=");
      builder.append(this.taskTreeTotalLoggedTimeInSeconds);
      builder.append(", goal=");
      builder.append(this.goal);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", localDate=");
      // The helper appends the date and the closing ')' and returns the finished text.
      return HashCombiner.finishDate(builder, this.localDate, ')');
   }
}
