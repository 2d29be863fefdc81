/*
 * Immutable value for one node of a timer distribution tree: id, title, theme color, level, total
 * seconds, percentage, expanded flag and descendant ids. equals and toString cover all eight
 * fields, and hashCode folds in each of them.
 */
package unnamed;

import com.fenlania.relax.domain.model.GoalThemeColor;

import java.util.List;
import java.util.UUID;

public final class TimerDistributionTreeNodePlan {
   public final UUID id;
   public final String title;
   public final GoalThemeColor themeColor;
   public final int level;
   public final int totalSeconds;
   public final float percentage;
   public final boolean expanded;
   public final List descendantIds;

   /**
    * Only id is checked here. descendantIds is also dereferenced by equals and hashCode, so it
    * must not be null. title and themeColor may be null.
    */
   public TimerDistributionTreeNodePlan(UUID id, String title, GoalThemeColor themeColor, int level, int totalSeconds, float percentage, boolean expanded, List descendantIds)	{
      id.getClass();
      this.id = id;
      this.title = title;
      this.themeColor = themeColor;
      this.level = level;
      this.totalSeconds = totalSeconds;
      this.percentage = percentage;
      this.expanded = expanded;
      this.descendantIds = descendantIds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TimerDistributionTreeNodePlan) {
            TimerDistributionTreeNodePlan plan = (TimerDistributionTreeNodePlan)other;
            // percentage is compared with Float.compare, so NaN equals NaN while 0.0 and -0.0
            // differ.
            if (ObjectEquality.equalsNullSafe(this.id, plan.id)
                  && ObjectEquality.equalsNullSafe(this.title, plan.title)
                  && ObjectEquality.equalsNullSafe(this.themeColor, plan.themeColor)
                  && this.level == plan.level
                  && this.totalSeconds == plan.totalSeconds
                  && Float.compare(this.percentage, plan.percentage) == 0
                  && this.expanded == plan.expanded
                  && this.descendantIds.equals(plan.descendantIds))	{
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Chain with multiplier 31 in field order: id, title, theme color, level, total seconds,
      // percentage and expanded, with descendantIds added last. A null title or color adds 0, and
      // the color is hashed through its ARGB int.
      int result = this.id.hashCode() * 31;
      String title = this.title;
      int colorHash = 0;
      int titleHash;
      if (title == null) {
         titleHash = 0;
      } else {
         titleHash = title.hashCode();
      }

      result = (result + titleHash) * 31;
      GoalThemeColor themeColor = this.themeColor;
      if (themeColor != null) {
         colorHash = Integer.hashCode(themeColor.getArgb());
      }

      // level and totalSeconds are folded in through ErrorReporter.addIntHash and expanded through
      // HashCombiner.addBooleanHash, each with multiplier 31.
      return this.descendantIds.hashCode()
              + HashCombiner.addBooleanHash(
            (ErrorReporter.addIntHash(this.totalSeconds, ErrorReporter.addIntHash(this.level, (result + colorHash) * 31, 31), 31)
                    + Float.hashCode(this.percentage))
                    * 31,
            31,
            this.expanded);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TimerDistributionTreeNodePlan(id=")
              .append(this.id)
              .append(", title=")
              .append(this.title)
              .append(", themeColor=")
              .append(this.themeColor)
              .append(", level=")
              .append(this.level)
              .append(", totalSeconds=")
              .append(this.totalSeconds)
              .append(", percentage=")
              .append(this.percentage)
              .append(", expanded=")
              .append(this.expanded)
              .append(", descendantIds=");
      // descendantIds and the closing parenthesis are appended by ErrorReporter.appendAndClose.
      return ErrorReporter.appendAndClose(builder, this.descendantIds, ')');
   }
}
