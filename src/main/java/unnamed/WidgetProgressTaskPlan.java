/*
 * Immutable plan for one task row of a progress widget: id, title, progress text and percent, an
 * optional goal colour and an owner id. The constructor takes the percent and colour first, unlike
 * the field order, and null-checks only the title. equals, hashCode and toString cover all six
 * fields.
 */
package unnamed;

public final class WidgetProgressTaskPlan {
   public final String taskId;
   public final String title;
   public final String progressText;
   public final int progressPercent;
   public final Integer goalThemeColor;
   public final String ownerUserId;

   public WidgetProgressTaskPlan(int progressPercent, Integer goalThemeColor, String taskId, String title, String progressText, String ownerUserId) {
      title.getClass();
      this.taskId = taskId;
      this.title = title;
      this.progressText = progressText;
      this.progressPercent = progressPercent;
      this.goalThemeColor = goalThemeColor;
      this.ownerUserId = ownerUserId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WidgetProgressTaskPlan)) {
         return false;
      } else {
         WidgetProgressTaskPlan that = (WidgetProgressTaskPlan)other;
         // taskId and progressText are compared through their own equals; the title, colour and
         // owner are compared null-safely.
         if (this.taskId.equals(that.taskId) && ObjectEquality.equalsNullSafe(this.title, that.title) && this.progressText.equals(that.progressText) && this.progressPercent == that.progressPercent && ObjectEquality.equalsNullSafe(this.goalThemeColor, that.goalThemeColor) && ObjectEquality.equalsNullSafe(this.ownerUserId, that.ownerUserId)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with multiplier 31, and a null colour or owner adds
      // 0. Example of the last two steps: a percentHash of 10, a colour hash of 3 and a null owner
      // give (10 + 3) * 31 + 0 = 403.
      int hash = this.taskId.hashCode() * 31;
      int titleHash = StringBuilders.combineString(this.title, hash, 31);
      int progressTextHash = StringBuilders.combineString(this.progressText, titleHash, 31);
      int percentHash = ErrorReporter.combineInt(this.progressPercent, progressTextHash, 31);
      Integer color = this.goalThemeColor;
      int colorHash;
      if (color == null) {
         colorHash = 0;
      } else {
         colorHash = color.hashCode();
      }

      int combined = (percentHash + colorHash) * 31;
      String owner = this.ownerUserId;
      int ownerHash = 0;
      if (owner != null) {
         ownerHash = owner.hashCode();
      }

      return combined + ownerHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("WidgetProgressTaskPlan(taskId=");
      builder.append(this.taskId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", progressText=");
      builder.append(this.progressText);
      builder.append(", progressPercent=");
      builder.append(this.progressPercent);
      builder.append(", goalThemeColor=");
      builder.append(this.goalThemeColor);
      builder.append(", ownerUserId=");
      // The helper appends ownerUserId and the closing ')' and returns the text.
      return StringBuilders.finishString(builder, this.ownerUserId, ')');
   }
}
