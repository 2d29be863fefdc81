/*
 * Immutable value for one goal review entry, compared and hashed field by field. title and
 * themeColorArgb may be null. headline and taskSummary are dereferenced directly, so equals and
 * hashCode require them to be non-null.
 */
package unnamed;

public final class GoalReviewSummary {
   public final String title;
   public final Integer themeColorArgb;
   public final GoalHeadline headline;
   public final TaskSummary taskSummary;

   public GoalReviewSummary(String title, Integer themeColorArgb, GoalHeadline headline, TaskSummary taskSummary) {
      this.title = title;
      this.themeColorArgb = themeColorArgb;
      this.headline = headline;
      this.taskSummary = taskSummary;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof GoalReviewSummary) {
            GoalReviewSummary other = (GoalReviewSummary) o;
            if (ObjectEquality.areEqual(this.title, other.title) && ObjectEquality.areEqual(this.themeColorArgb, other.themeColorArgb)
                  && this.headline.equals(other.headline) && this.taskSummary.equals(other.taskSummary)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String title = this.title;
      // Folds in the order title, color, headline, task summary with multiplier 31, and a null
      // field adds 0. For example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
      int result = (title == null ? 0 : title.hashCode()) * 31;
      Integer themeColorArgb = this.themeColorArgb;
      int withColor = (result + (themeColorArgb != null ? themeColorArgb.hashCode() : 0)) * 31;
      int withHeadline = (this.headline.hashCode() + withColor) * 31;
      return this.taskSummary.hashCode() + withHeadline;
   }

   @Override
   public final String toString() {
      return "GoalReviewSummary(title=" + this.title + ", themeColorArgb=" + this.themeColorArgb + ", headline=" + this.headline + ", taskSummary=" + this.taskSummary + ")";
   }
}
